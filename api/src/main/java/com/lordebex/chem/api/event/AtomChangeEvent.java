/*
 * Carries the atom-like that a StructureListener is told was added to or removed from the source
 * structure.
 */
package com.lordebex.chem.api.event;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Structure;

public class AtomChangeEvent extends StructureEvent {

    private final AtomLike atomLike;

    public AtomChangeEvent(Structure source, AtomLike atomLike) {
        super(source);
        this.atomLike = atomLike;
    }

    public AtomLike getAtomLike() {
        return atomLike;
    }
}
