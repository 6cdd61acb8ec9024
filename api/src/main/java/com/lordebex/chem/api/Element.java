/*
 * Declares an element's periodic data: symbol, atomic number, allowed oxidation states,
 * electronegativity, electron configuration and covalent radii, plus its isotopes and its common
 * one.
 */
package com.lordebex.chem.api;

import com.lordebex.chem.api.eState.ElectronConfiguration;

import java.util.Optional;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public interface Element {

    String getSymbol();

    int getAtomicNumber();

    IntStream getOxidationStates();

    float getElectronegativity();

    ElectronConfiguration getElectronConfiguration();

    IntStream getCovalentRadii();

    Stream<Isotope> isotopes();

    Isotope getCommonIsotope();

    /**
     * Empty when this element has no isotope with the given mass number.
     */
    Optional<Isotope> getIsotope(int massNumber);
}
