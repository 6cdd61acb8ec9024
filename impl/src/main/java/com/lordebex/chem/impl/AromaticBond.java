/*
 * A bond that always reports the aromatic type and holds no other state.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;

class AromaticBond implements BondLike {
    @Override
    public BondType getType() {
        return BondType.AROMATIC;
    }
}
