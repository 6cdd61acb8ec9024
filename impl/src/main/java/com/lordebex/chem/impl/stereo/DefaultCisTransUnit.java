/*
 * A cis/trans unit around one double bond. Each end's ligands are that end's neighbours other than
 * the atom across the bond, keeping only Atom instances. determineLigands puts the source-side
 * ligands first, then the target-side ones. Source and target are read from the structure on every
 * call rather than cached.
 */
package com.lordebex.chem.impl.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.Structures;
import com.lordebex.chem.api.stereo.CisTransUnit;
import com.lordebex.chem.api.stereo.cip.CisTransDescriptor;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class DefaultCisTransUnit extends AbstractStereogenicUnit<CisTransDescriptor> implements CisTransUnit
{
    private final BondLike bond;

    DefaultCisTransUnit(Structure structure, BondLike bond)
    {
        super(structure);

        // check for precondition
        if (bond.getType() != BondType.DOUBLE) {
            throw new IllegalArgumentException("bond must of double type");
        }

        this.bond = bond;
    }

    @Override
    public BondLike getBond()
    {
        return this.bond;
    }

    @Override
    protected List<Atom> determineLigands()
    {
        // Each getSourceLigands call builds a new list, so adding the target ligands here changes
        // no other list; e.g. source neighbours {C2, H, CH3} with C2 across the bond give [H,
        // CH3], target neighbours {C1, H, Cl} give [H, Cl], combined [H, CH3, H, Cl].
        List<Atom> ligands = getSourceLigands();
        ligands.addAll(getTargetLigands());

        return ligands;
    }

    private List<Atom> getLigands(AtomLike atom)
    {
        Set<AtomLike> neighborsOf = Structures.getNeighborsOf(structure, atom);
        // Removing the atom across the bond leaves only substituents; order within each side
        // follows the neighbour set's iteration order.
        neighborsOf.remove(Structures.getOpposite(structure, bond, atom));

        return neighborsOf.stream()
            // keep only neighbours that are actual atoms
            .filter(l -> (l instanceof Atom))
            .map(Atom.class::cast)
            .collect(Collectors.toList());
    }

    @Override
    public AtomLike getSource()
    {
        // Looked up from the structure each time, so the result follows the structure's current
        // source for the bond.
        return this.structure.getSource(bond);
    }

    @Override
    public AtomLike getTarget()
    {
        return this.structure.getTarget(bond);
    }

    @Override
    public List<Atom> getSourceLigands()
    {
        return this.getLigands(structure.getSource(bond));
    }

    @Override
    public List<Atom> getTargetLigands()
    {
        return this.getLigands(structure.getTarget(bond));
    }

    @Override
    public AtomLike getPivot()
    {
        throw new UnsupportedOperationException("TBD");
    }
}
