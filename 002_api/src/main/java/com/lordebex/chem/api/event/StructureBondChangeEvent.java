/*
 * Structure change event that also carries the bond involved, using BOND_ADDED or BOND_REMOVED as
 * type codes, which do not overlap the atom codes 11 and 12.
 */
package com.lordebex.chem.api.event;

import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.Structure;

public class StructureBondChangeEvent extends StructureChangeEvent {

    public static final int BOND_ADDED = 21;
    public static final int BOND_REMOVED = 22;

    private final BondLike bondLike;

    public StructureBondChangeEvent(Structure source, int type, BondLike bondLike) {
        super(source, type);
        this.bondLike = bondLike;
    }

    public BondLike getBondLike() {
        return bondLike;
    }
}
