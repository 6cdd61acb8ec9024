package com.lordebex.chem.api;

import java.util.Iterator;
import java.util.Optional;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * A Chemical Element. Unlike an atom the Element represents the entire
 * collection of electrons in all existing bond states and therefore has only
 * immutable attributes which are true for all bound states.
 */
public interface Element {

    String getSymbol();

    /** The number of protons within the nucleus of the atom. */
    int getAtomNumber();

    /**
     * Boxed Integer iterator; a caller needing int streams must unbox.
     */
    Iterator<Integer> getOxidationStates();

    float getElectronegativity();
    
    ElectronConfiguration getElectronConfiguration();

    /**
     * An element may have several covalent radii, hence a stream rather than a single value.
     */
    IntStream getCovalentRadii();

    Stream<Isotope> isotopes();

    Isotope getCommonIsotope();

    /**
     * Empty when the element has no isotope with that mass number; do not assume every mass number
     * resolves.
     */
    Optional<Isotope> getIsotope(int massNumber);
}
