/*
 * Listener for Structure edits: atom additions and removals arrive as atom change events, bond
 * additions and removals as bond change events.
 */
package com.lordebex.chem.api.event;

import java.util.EventListener;

public interface StructureListener extends EventListener {

    void atomAdded(StructureAtomChangeEvent event);

    void atomRemoved(StructureAtomChangeEvent event);

    void bondAdded(StructureBondChangeEvent event);

    void bondRemoved(StructureBondChangeEvent event);
}
