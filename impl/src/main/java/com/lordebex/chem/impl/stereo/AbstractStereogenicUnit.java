/*
 * Base for stereogenic units: holds the owning structure, a descriptor that can be set and read
 * back, and a ligand list that getLigands fills on first use by calling the subclass's
 * determineLigands. Later getLigands calls return that cached list until update replaces it;
 * because getLigands is final, every subclass shares this caching path.
 */
package com.lordebex.chem.impl.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.stereo.StereoDescriptor;
import com.lordebex.chem.api.stereo.StereogenicUnit;

import java.util.List;
import java.util.Objects;

abstract class AbstractStereogenicUnit<T extends StereoDescriptor> implements StereogenicUnit<T>
{
    protected final Structure structure;
    private T descriptor; // null until a descriptor has been set
    protected List<Atom> ligands; // lazily filled cache; make sure there is not 2 separate cache

    AbstractStereogenicUnit(Structure structure)
    {
        // Rejecting a null structure here lets subclasses use the field without checks.
        Objects.requireNonNull(structure);

        this.structure = structure;
    }

    @Override
    public T getDescriptor()
    {
        return descriptor;
    }

    @Override
    public void setDescriptor(T descriptor)
    {
        this.descriptor = descriptor;
    }

    protected abstract List<Atom> determineLigands();

    @Override
    public void update(List<Atom> ligands)
    {
        // The list is stored as given; passing null makes the next getLigands call run
        // determineLigands again.
        this.ligands = ligands;
    }

    @Override
    public final List<Atom> getLigands()
    {
        if (ligands == null) {
            ligands = determineLigands();
        }
        return ligands;
    }
}
