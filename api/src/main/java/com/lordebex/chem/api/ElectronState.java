package com.lordebex.chem.api;

import java.beans.PropertyChangeListener;
import java.util.OptionalInt;

/**
 * Model which provides the properties for an atoms electron configuration.
 */
public interface ElectronState {

    /**
     * Change-event property names, one for each getter below. Listeners added through
     * addPropertyChangeListener receive them.
     */
    String VALENCE_PROPERTY = "valence";

    String IMPLICIT_H_PROPERTY = "implicitH";

    String RADICAL_PROPERTY = "radical";

    String LONE_PAIR_PROPERTY = "lonePair";

    String CHARGE_PROPERTY = "charge";

    String OXIDATION_STATE_PROPERTY = "oxidationState";

    void setState(ElectronState state);

    /**
     * The electron shell configuration.
     *
     * @return the configuration
     */
    ElectronConfiguration getShells();

    /**
     * Indicate that the current electron state does not form a valid valence.
     *
     * @param badValence valence value that would be bad
     */
    void setBadValence(int badValence);

    /**
     * Empty when no valence has been set, in line with Atom.getLonePair.
     */
    OptionalInt getValence();

    /**
     * Raised by setBadValence. Atom documents that any change to the electron state resets it.
     */
    boolean hasError();

    /**
     * The lone pair getter only returns a value when the state maps to a valid valence. The
     * implicit H getter then gives 0 and otherwise counts the H needed to reach a valid valence.
     */
    boolean isValid();

    /**
     * Access the overall charge of the atom.
     *
     * @return the charge of the atom
     */
    OptionalInt getCharge();

    /**
     * @return the radical number of the current electron state
     */
    OptionalInt getRadical();


    /**
     * @return the implied oxidation states of the current electron state
     */
    OptionalInt getOxidationState();

    /**
     * If the current electron state corresponds to an valid valence then the
     * lone pair count is provided.
     *
     * @return the lone pair count (number of non-bonding electrons)
     */
    OptionalInt getLonePair();

    /**
     * If the current electron state corresponds to an valid valence then 0
     * implicit H are provided. Otherwise, we have an invalid valence of a
     * floating valence of which we need to add H to reach a valid (maximum)
     * valence.
     *
     * @return the count of implicit H
     */
    OptionalInt getImplicitH();


    /**
     * @return the number of electrons 'readable' by
     * {@link ElectronConfiguration#getOpenSubShells()}. Those not in closed
     * shells
     */
    int getElectronCount();


    /**
     * Compares electron states, not elements, so atoms of different elements can match.
     */
    boolean isIsoElectronic(ElectronState e2);

    /**
     * Events carry the property names declared above.
     */
    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
