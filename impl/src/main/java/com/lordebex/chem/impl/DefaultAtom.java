/*
 * An atom built from an element and one of its isotopes. Its charge, radical, oxidation state,
 * lone pairs, implicit hydrogens and valence live in a DefaultElectronState that the atom wraps.
 * That state is given the atom's own propertyChangeSupport, so each setter here fires its change
 * event through the atom's listeners. Mass comes from the isotope and the atomic number from the
 * element.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.Isotope;
import com.lordebex.chem.api.eState.ElectronState;

import java.util.Objects;
import java.util.OptionalInt;

class DefaultAtom extends AbstractAtomLike implements Atom {
    private final ElementType element;
    private final Isotope isotope;
    private final DefaultElectronState electronState;

    DefaultAtom(ElementType element, Isotope isotope) {
        Objects.requireNonNull(element, "Element cannot be null");
        Objects.requireNonNull(isotope, "Isotope cannot be null");
        this.element = element;
        this.isotope = isotope;
        // The state starts with every field unset and shares this atom's change support, so
        // propertyChangeSupport must already be set by the superclass constructor.
        this.electronState = new DefaultElectronState(getElement().getElectronConfiguration(), propertyChangeSupport);
    }

    public String getSymbol() {
        // For hydrogen isotopes other than mass number 1 the symbol is the first character of the
        // isotope's name; every other atom uses the element symbol.
        if (getElement() == ElementType.H && isotope.getMassNumber() != 1) return isotope.getName().substring(0, 1);
        else return getElement().getSymbol();
    }

    @Override
    public double getMass() {
        return isotope.getAtomicMass();
    }

    @Override
    public ElementType getElement() {
        return element;
    }

    public boolean isOf(ElementType element) {
        return getElement() == element;
    }

    public int getAtomicNumber() {
        return element.getAtomicNumber();
    }

    public Isotope getIsotope() {
        return isotope;
    }

    @Override
    public OptionalInt getCharge() {
        return electronState.getCharge();
    }

    public boolean hasCharge() {
        return getCharge().isPresent();
    }

    public OptionalInt getRadical() {
        return electronState.getRadical();
    }

    public OptionalInt getOxidationState() {
        return electronState.getOxidationState();
    }

    public OptionalInt getLonePair() {
        return electronState.getLonePair();
    }

    public OptionalInt getImplicitH() {
        return electronState.getImplicitH();
    }

    public void setCharge(int value) {electronState.setCharge(value);}

    public void setRadical(int value) {electronState.setRadical(value);}

    public void setOxidationState(int oxidationState) {
        electronState.setOxidationState(oxidationState);
    }

    public boolean hasElectronStateError() {
        return electronState.hasError();
    }

    public void setValence(int valence) {
        electronState.setValence(valence);
    }

    public void setLonePair(int lonePair) {electronState.setLonePair(lonePair);}

    public void setImplicitH(int implicitH) {electronState.setImplicitH(implicitH);}

    public void setElectronState(ElectronState eState) {
        // The old value is a copy taken before the update, so the event carries the earlier values
        // while the new value is the live state object itself.
        final ElectronState old = eState == null ? getDefaultElectronState() : new DefaultElectronState(electronState);
        // Only fields present in eState are copied; fields it leaves empty keep their current
        // values.
        electronState.setState(eState);
        firePropertyChange(ELECTRON_STATE_PROPERTY, old, electronState);
    }

    private ElectronState getDefaultElectronState() {
        return new DefaultElectronState(getElement().getElectronConfiguration(), propertyChangeSupport);
    }

    @Override
    public void accept(AtomVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int compareTo(AtomLike o) {
        // Atoms match by element; a query atom or a group decides the match itself.
        if (o instanceof Atom) return Integer.compare(getAtomicNumber(), ((Atom) o).getAtomicNumber());
        // Negating the other side's answer keeps the sign tied to this atom: if the query ranks
        // itself above this atom, this atom ranks below it.
        return -o.compareTo(this);
    }
}
