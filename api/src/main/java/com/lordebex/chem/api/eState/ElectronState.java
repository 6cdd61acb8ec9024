/*
 * Declares an atom's valence, charge, radical, oxidation state, lone pairs and implicit hydrogens
 * as optional integers, along with validity and error flags, shell access and an electron count.
 */
package com.lordebex.chem.api.eState;

import java.beans.PropertyChangeListener;
import java.util.OptionalInt;

/**
 * Electronic state of an atom: valence, charge, radical, oxidation state, lone pairs and implicit hydrogens
 *
 * @see Shell
 */
public interface ElectronState {

    /**
     * Property names for the listeners registered below, one per value in this state.
     */
    String VALENCE_PROPERTY = "valence";
    String IMPLICIT_H_PROPERTY = "implicitH";
    String RADICAL_PROPERTY = "radical";
    String LONE_PAIR_PROPERTY = "lonePair";
    String CHARGE_PROPERTY = "charge";
    String OXIDATION_STATE_PROPERTY = "oxidationState";

    void setState(ElectronState state);

    ElectronConfiguration getShells();

    void setBadValence(int valence);

    OptionalInt getValence();

    boolean hasError();

    boolean isValid();

    OptionalInt getCharge();

    OptionalInt getRadical();

    OptionalInt getOxidationState();

    OptionalInt getLonePair();

    OptionalInt getImplicitH();

    int getElectronCount();

    boolean isIsoElectronic(ElectronState other);

    void addPropertyChangeListener(PropertyChangeListener pcl);

    void removePropertyChangeListener(PropertyChangeListener pcl);
}
