/*
 * Carries the bond that a StructureListener is told was added to or removed from the source
 * structure.
 */
package com.lordebex.chem.api.event;

import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.Structure;

public class BondChangeEvent extends StructureEvent {

    private final BondLike bondLike;

    public BondChangeEvent(Structure source, BondLike bondLike) {
        super(source);
        this.bondLike = bondLike;
    }

    public BondLike getBondLike() {
        return bondLike;
    }
}
