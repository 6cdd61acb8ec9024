/*
 * A chirality plane tied to one bond, sharing the base class's structure and ligand cache.
 * getDescriptor is overridden to return null, so a descriptor given to setDescriptor is stored in
 * the base class but never returned through this method. A nested predicate over bonds keeps a
 * structure for its tests.
 */
package com.lordebex.chem.impl.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.stereo.ChiralityPlane;
import com.lordebex.chem.api.stereo.cip.ChiralityPlaneDescriptor;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

class DefaultChiralityPlane extends AbstractStereogenicUnit<ChiralityPlaneDescriptor> implements ChiralityPlane
{
    /**
     * The bond is stored as given with no null or type check.
     */
    private BondLike bond;

    DefaultChiralityPlane(Structure structure, BondLike bond)
    {
        super(structure);

        this.bond = bond;
        // TODO: check for atropisomerism
    }

    @Override
    public ChiralityPlaneDescriptor getDescriptor()
    {
        // Returns null in every case, whatever setDescriptor stored.
        return null; // FIXME: not yet supported
    }

    @Override
    protected List<Atom> determineLigands()
    {
        throw new UnsupportedOperationException("TBD");
    }

    @Override
    public AtomLike getPivot()
    {
        throw new UnsupportedOperationException("TBD");
    }

    private static class AromaticRingBondPredicate implements Predicate<BondLike>
    {
        /**
         * The structure is kept so tests can look up a bond's surroundings.
         */
        private final Structure structure;

        AromaticRingBondPredicate(Structure structure)
        {
            this.structure = structure;
        }

        @Override
        public boolean test(BondLike bond)
        {
            throw new UnsupportedOperationException("TODO");
        }

        /**
         * Returns true for every candidate and leaves orthoCount unchanged.
         */
        private boolean hasAromaticRing(AtomLike candidate, AtomicInteger orthoCount)
        {
            // TODO: do actual check
            return true;
        }
    }
}
