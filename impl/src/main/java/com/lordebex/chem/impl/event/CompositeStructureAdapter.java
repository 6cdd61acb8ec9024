/*
 * Supplies empty bodies for every StructureListener and StructureConnectListener callback,
 * covering connecting, connected, disconnecting and disconnected, plus atom and bond added or
 * removed. A subclass overrides only the events it needs and ignores the rest. This class does not
 * extend StructureAdapter, so the four atom and bond hooks are repeated here.
 */
package com.lordebex.chem.impl.event;

import com.lordebex.chem.api.event.AtomChangeEvent;
import com.lordebex.chem.api.event.BondChangeEvent;
import com.lordebex.chem.api.event.StructureChangeEvent;
import com.lordebex.chem.api.event.StructureConnectListener;
import com.lordebex.chem.api.event.StructureListener;

/**
 * Adapter for structure listener.
 */
public class CompositeStructureAdapter implements StructureListener, StructureConnectListener {

	public void structureConnecting(final StructureChangeEvent event) {

	}

	public void structureConnected(final StructureChangeEvent event) {

	}

	@Override
	public void structureDisconnecting(final StructureChangeEvent event) {

	}

	@Override
	public void structureDisconnected(final StructureChangeEvent event) {

	}

	@Override
	public void atomAdded(final AtomChangeEvent event) {

	}

	@Override
	public void atomRemoved(final AtomChangeEvent event) {

	}

	@Override
	public void bondAdded(final BondChangeEvent event) {

	}

	@Override
	public void bondRemoved(final BondChangeEvent event) {

	}
}
