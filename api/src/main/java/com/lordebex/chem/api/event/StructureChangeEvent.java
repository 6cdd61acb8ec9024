/*
 * Describes a connect or disconnect on a source structure; each constructor fills at most one
 * payload, so a getter whose payload was not set returns null.
 */
package com.lordebex.chem.api.event;

import com.lordebex.chem.api.Structure;

import java.util.EventObject;
import java.util.List;

/**
 * Structure Change Event created on disconnect and connect
 */
public class StructureChangeEvent extends EventObject {

    /**
     * Null unless the list constructor was used; the single-argument constructor leaves both
     * payloads null.
     */
    private List<? extends Structure> disconnectedStructures;
    private Structure connectedStructure;

    public StructureChangeEvent(Structure source) {
        super(source);
    }

    public StructureChangeEvent(Structure source, List<? extends Structure> disconnectedStructures) {
        super(source);
        this.disconnectedStructures = disconnectedStructures;
    }

    public List<? extends Structure> getDisconnectedStructures() {
        return disconnectedStructures;
    }

    /**
     * A bare null second argument matches both this and the list constructor and will not compile
     * without a cast.
     */
    public StructureChangeEvent(Structure source, Structure connectedStructure) {
        super(source);
        this.connectedStructure = connectedStructure;
    }

    public Structure getConnectedStructure(){
        return connectedStructure;
    }
}
