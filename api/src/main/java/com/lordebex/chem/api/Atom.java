/*
 * Declares a chemical atom on top of AtomLike: its element, atomic number and isotope, plus
 * electron-state values that may be absent and so come back as OptionalInt, each with a matching
 * setter.
 */
package com.lordebex.chem.api;

import com.lordebex.chem.api.eState.ElectronState;

import java.util.OptionalInt;

public interface Atom extends AtomLike {

    /**
     * Key for the electron-state property, next to the coordinate key in AtomLike and the
     * per-value keys in ElectronState.
     */
    String ELECTRON_STATE_PROPERTY = "electronState";

    ElementType getElement();

    boolean isOf(ElementType element);

    int getAtomicNumber();

    Isotope getIsotope();

    boolean hasCharge();

    OptionalInt getRadical();

    OptionalInt getOxidationState();

    OptionalInt getLonePair();

    OptionalInt getImplicitH();

    void setCharge(int charge);

    void setRadical(int radical);

    void setOxidationState(int oxidationState);

    boolean hasElectronStateError();

    void setValence(int valence);

    void setLonePair(int lonePair);

    void setImplicitH(int implicitH);

    void setElectronState(ElectronState state);
}
