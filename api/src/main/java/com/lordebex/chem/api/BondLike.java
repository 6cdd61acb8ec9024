package com.lordebex.chem.api;

/**
 * A bond in a chemical graph. Implemented by pseudo-bond types.
 * <p/>
 * The endpoints (in and out) are only set by their 'parent' structure and for
 * undirected structures are arbitrarily assigned.
 *
 */
public interface BondLike {

    /**
     * Bond order or aromatic type; see BondType.
     */
    BondType getType();

}
