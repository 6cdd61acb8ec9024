package com.lordebex.chem.api.event;

import java.util.EventListener;

/**
 * Structure Change Listener for atoms and bonds added to or removed from a Structure
 */
public interface StructureListener extends EventListener {

    /**
     * Both additions and removals report one atom or one bond per event.
     */
    void atomAdded(AtomChangeEvent event);

    void atomRemoved(AtomChangeEvent event);

    void bondAdded(BondChangeEvent event);

    void bondRemoved(BondChangeEvent event);
}
