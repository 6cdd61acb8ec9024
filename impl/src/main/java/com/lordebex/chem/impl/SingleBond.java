/*
 * Bond with no state of its own whose type is always SINGLE.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;

class SingleBond implements BondLike {

    @Override
    public BondType getType() {
        return BondType.SINGLE;
    }
}
