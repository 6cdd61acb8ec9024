/*
 * Bond with no state of its own whose type is always QUADRUPLE.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;

class QuadrupleBond implements BondLike {

    @Override
    public BondType getType() {
        return BondType.QUADRUPLE;
    }
}
