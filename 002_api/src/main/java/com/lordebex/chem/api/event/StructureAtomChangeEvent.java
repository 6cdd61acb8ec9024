/*
 * Structure change event that also carries the atom involved, with ATOM_ADDED or ATOM_REMOVED
 * passed as the type code to the parent constructor together with the source structure.
 */
package com.lordebex.chem.api.event;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Structure;

public class StructureAtomChangeEvent extends StructureChangeEvent {
    public static final int ATOM_ADDED = 11;
    public static final int ATOM_REMOVED = 12;

    private final AtomLike atomLike;

    public StructureAtomChangeEvent(Structure source, int type, AtomLike atomLike) {
        super(source, type);
        this.atomLike = atomLike;
    }

    public AtomLike getAtomLike() {
        return atomLike;
    }
}
