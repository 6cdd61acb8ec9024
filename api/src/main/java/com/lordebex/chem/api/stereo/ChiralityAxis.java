package com.lordebex.chem.api.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.stereo.cip.ChiralityAxisDescriptor;

import java.util.List;

/**
 * Allene-like structures and/or aromatic rings with a chirality axis.
 *
 */
public interface ChiralityAxis extends StereogenicUnit<ChiralityAxisDescriptor> {

    Atom getOneEnd();

    Atom getOtherEnd();

    List<Atom> getLigands1();

    List<Atom> getLigands2();
}
