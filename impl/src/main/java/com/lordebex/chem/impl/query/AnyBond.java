/*
 * Query bond whose constructor ignores the given graph and whose getType returns null.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;

import org.jgrapht.Graph;

public class AnyBond implements BondLike {

    public AnyBond(Graph<AtomLike, BondLike> structure) {
    }

    @Override
    public BondType getType() {
        return null;
    }
}
