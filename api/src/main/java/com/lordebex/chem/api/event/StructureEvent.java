/*
 * Base for structure events; only a Structure is accepted as source, so the cast in getStructure
 * always succeeds.
 */
package com.lordebex.chem.api.event;

import com.lordebex.chem.api.Structure;

import java.util.EventObject;

public abstract class StructureEvent extends EventObject {

    public StructureEvent(Structure source) {
        super(source);
    }

    public Structure getStructure() {
        return (Structure) getSource();
    }
}
