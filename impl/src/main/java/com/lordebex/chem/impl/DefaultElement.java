/*
 * Wraps one element's loaded data and exposes it through the Element interface. Its isotopes are
 * built once in the constructor, each pointing back to this element, and kept in data order, which
 * decides the common isotope.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Element;
import com.lordebex.chem.api.Isotope;
import com.lordebex.chem.api.eState.ElectronConfiguration;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;
import java.util.stream.Stream;

class DefaultElement implements Element {
    private final DefaultElementDictionary.InnerElement innerElement;
    private final List<Isotope> isotopes;

    DefaultElement(DefaultElementDictionary.InnerElement innerElement) {
        Objects.requireNonNull(innerElement, "Element data cannot be null");
        this.innerElement = innerElement;
        this.isotopes = createIsotopes();
    }

    private List<Isotope> createIsotopes() {
        // The type witness widens the element type to Isotope; the resulting list is unmodifiable.
        return Arrays.stream(innerElement.getIsotopeData()).<Isotope>map(data -> new DefaultIsotope(this, data)).toList();
    }

    public String getSymbol() {
        return innerElement.getSymbol();
    }

    @Override
    public int getAtomicNumber() { return innerElement.getAtomicNumber(); }

    public IntStream getOxidationStates() {
        // Each call wraps the loaded array in a new stream, so callers can consume it once per
        // call; covalent radii work the same way.
        return IntStream.of(innerElement.getOxidationStates());
    }

    public float getElectronegativity() {
        return innerElement.getElectronegativity();
    }

    public ElectronConfiguration getElectronConfiguration() { return innerElement.getElectronConfiguration(); }

    public IntStream getCovalentRadii() { return IntStream.of(innerElement.getCovalentRadii()); }

    public Stream<Isotope> isotopes() {
        // Streams over the list built once, so repeated calls yield the same isotope objects,
        // which isCommon relies on.
        return isotopes.stream();
    }

    @Override
    public Isotope getCommonIsotope() {
        // The first isotope in data order is the common one; an element with none throws.
        return isotopes().findFirst().orElseThrow(IllegalStateException::new);
    }

    public Optional<Isotope> getIsotope(int massNumber) {
        // Returns the first isotope with that mass number, or empty when none matches.
        return isotopes().filter(i -> i.getMassNumber() == massNumber).findFirst();
    }

    @Override
    public String toString() {
        return "ChemicalElement{" +
                "innerElement=" + innerElement +
                '}';
    }
}
