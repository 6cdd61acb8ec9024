/*
 * Models a cis/trans stereogenic unit as a bond with source and target ends, each end having its
 * own list of ligand atoms.
 */
package com.lordebex.chem.api.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.stereo.cip.CisTransDescriptor;

import java.util.List;

/**
 * Stereogenic unit described by a cis/trans descriptor.
 *
 */
public interface CisTransUnit extends StereogenicUnit<CisTransDescriptor> {

    BondLike getBond();

    /**
     * The ends are typed AtomLike, while the ligand lists hold concrete Atom instances.
     */
    AtomLike getSource();

    AtomLike getTarget();

    List<Atom> getSourceLigands();

    List<Atom> getTargetLigands();
}
