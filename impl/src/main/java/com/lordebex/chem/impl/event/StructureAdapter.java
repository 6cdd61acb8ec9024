/*
 * Supplies empty bodies for the four StructureListener callbacks: atom added or removed, and bond
 * added or removed. A subclass overrides only the events it needs, and every other event is
 * ignored.
 */
package com.lordebex.chem.impl.event;

import com.lordebex.chem.api.event.AtomChangeEvent;
import com.lordebex.chem.api.event.BondChangeEvent;
import com.lordebex.chem.api.event.StructureListener;

/**
 * Adapter for structure listener.
 */
public class StructureAdapter implements StructureListener {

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
