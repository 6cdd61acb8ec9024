/*
 * A chirality center built on a single atom, which getPivot returns; the descriptor and ligand
 * cache come from the shared base class.
 */
package com.lordebex.chem.impl.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.stereo.ChiralityCenter;
import com.lordebex.chem.api.stereo.cip.ChiralityCenterDescriptor;

import java.util.List;

class DefaultChiralityCenter extends AbstractStereogenicUnit<ChiralityCenterDescriptor> implements ChiralityCenter
{
    private final Atom atom;

    DefaultChiralityCenter(Structure structure, Atom atom)
    {
        super(structure);

        // The atom is stored without a null check and is the only state this class adds.
        this.atom = atom;
    }

    @Override
    public AtomLike getPivot()
    {
        return atom;
    }

    @Override
    protected List<Atom> determineLigands()
    {
        throw new UnsupportedOperationException("TODO");
    }
}
