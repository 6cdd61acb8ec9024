/*
 * A chirality axis between two end atoms, each end with its own ligand list. The constructor joins
 * both lists into the inherited ligand cache, ligands1 first, so getLigands returns the combined
 * list at once. Equality and hashing look only at the combined ligands, ignoring order, duplicates
 * and the end atoms. Two nested predicates test candidate atoms against the structure.
 */
package com.lordebex.chem.impl.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.stereo.ChiralityAxis;
import com.lordebex.chem.api.stereo.cip.ChiralityAxisDescriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

class DefaultChiralityAxis extends AbstractStereogenicUnit<ChiralityAxisDescriptor> implements ChiralityAxis
{
    /**
     * Per-end lists are kept as passed in, and getLigands1 and getLigands2 return these same
     * references.
     */
    private final List<Atom> ligands1;
    private final List<Atom> ligands2;
    private final Atom axisEnd1;
    private final Atom axisEnd2;

    /**
     * ligands1 and ligands2 are kept as given and also copied, ligands1 first, into the inherited
     * list. Either one being null throws NullPointerException.
     */
    DefaultChiralityAxis(Structure structure, Atom axisEnd1, Atom axisEnd2, List<Atom> ligands1, List<Atom> ligands2)
    {
        super(structure);
        this.ligands1 = ligands1;
        this.ligands2 = ligands2;

        // The ends are checked before determineLigands runs, so a null end fails before any list
        // is built.
        Objects.requireNonNull(axisEnd1);
        Objects.requireNonNull(axisEnd2);

        this.axisEnd1 = axisEnd1;
        this.axisEnd2 = axisEnd2;

        // Filling the inherited cache here lets getLigands return this combined list at once.
        this.ligands = determineLigands();
    }

    @Override
    protected List<Atom> determineLigands()
    {
        // A new ArrayList is built so the combined list is separate from ligands1, and adding
        // ligands2 leaves ligands1 untouched; for example ligands1 [a, b] and ligands2 [c, d] give
        // [a, b, c, d].
        List<Atom> ligands = new ArrayList<>(ligands1);
        ligands.addAll(ligands2);
        return ligands;
    }

    @Override
    public Atom getOneEnd()
    {
        return axisEnd1;
    }

    @Override
    public Atom getOtherEnd()
    {
        return axisEnd2;
    }

    @Override
    public List<Atom> getLigands1()
    {
        return ligands1;
    }

    @Override
    public List<Atom> getLigands2()
    {
        return ligands2;
    }

    @Override
    public AtomLike getPivot()
    {
        throw new UnsupportedOperationException("TBD");
    }

    @Override
    public boolean equals(Object o)
    {
        // Same instance is equal at once; a different runtime class is never equal, so subclasses
        // do not compare equal to this class.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DefaultChiralityAxis that = (DefaultChiralityAxis) o;

        // TODO: equal in a better way
        return getLigands().containsAll(that.getLigands()) && that.getLigands().containsAll(getLigands());
    }

    @Override
    public int hashCode()
    {
        // Hashing the ligands as a set ignores order and duplicates, matching the
        // mutual-containment test in equals, so equal axes get equal hashes.
        return new HashSet<>(getLigands()).hashCode();
    }

    private static class OutOfPlaneLigands implements Predicate<Atom>
    {
        private final Structure structure;

        OutOfPlaneLigands(Structure structure)
        {
            this.structure = structure;
        }

        @Override
        public boolean test(Atom stereoCandidate)
        {
            // FIXME: complete; stereoCandidates shall pass only if out of plane ligands
            structure.getBonds(stereoCandidate);
            AtomLike end1 = null;
            AtomLike end2 = null;

            // The predicate passes a candidate only when oneLigandPairIsOutOfPlane is false for
            // it.
            return !oneLigandPairIsOutOfPlane(stereoCandidate, end1, end2);
        }

        private boolean oneLigandPairIsOutOfPlane(Atom stereoCandidate, AtomLike start, AtomLike end)
        {
            // Gives true only when exactly one end reports out-of-plane ligands; false when both
            // or neither do.
            return
                areLigandsOutOfPlane(stereoCandidate, start)
                    ^ // xor operator
                areLigandsOutOfPlane(stereoCandidate, end);
        }

        private boolean areLigandsOutOfPlane(Atom stereoCandidate, AtomLike one)
        {
            // FIXME: test with allenes or small ring-based
            throw new UnsupportedOperationException("TODO");
        }
    }

    private static class CumulatedDiene implements Predicate<Atom>
    {
        private final Structure structure;

        CumulatedDiene(Structure structure)
        {
            this.structure = structure;
        }

        @Override
        public boolean test(Atom atom)
        {
            // TODO: atom must be a central carbon to an allene
            throw new UnsupportedOperationException("TODO");
        }
    }
}
