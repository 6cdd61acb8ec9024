/*
 * Holds an atom's electron bookkeeping: valence, implicit hydrogens, radical electrons, lone
 * pairs, charge and oxidation state, each an optional integer that stays empty until set. Every
 * holder is an inner AbstractState that fires a property change through the PropertyChangeSupport
 * passed in, which DefaultAtom shares with the atom itself. The electron configuration is fixed at
 * construction, and states can only be copied between objects holding the same configuration
 * instance. Valence alone can be marked invalid, and that flag drives hasError and isValid.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.eState.ElectronConfiguration;
import com.lordebex.chem.api.eState.ElectronState;
import com.lordebex.chem.api.eState.Shell;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Objects;
import java.util.OptionalInt;

class DefaultElectronState implements ElectronState {
    private final Valence valence = new Valence();
    private final ImplicitH implicitH = new ImplicitH();
    private final Radical radical = new Radical();
    private final LonePair lonePair = new LonePair();
    private final Charge charge = new Charge();
    private final OxidationState oxidationState = new OxidationState();
    private final ElectronConfiguration configuration;
    private final PropertyChangeSupport propertyChangeSupport;

    /**
     * Both arguments are required; a fresh state has every field empty and valence valid.
     */
    DefaultElectronState(ElectronConfiguration configuration, PropertyChangeSupport propertyChangeSupport) {
        Objects.requireNonNull(configuration, "Electron configuration cannot be null");
        Objects.requireNonNull(propertyChangeSupport, "propertyChangeSupport cannot be null");
        this.configuration = configuration;
        this.propertyChangeSupport = propertyChangeSupport;
    }

    DefaultElectronState(DefaultElectronState electronState) {
        Objects.requireNonNull(electronState, "Electron state cannot be null");
        this.configuration = electronState.configuration;
        this.propertyChangeSupport = electronState.propertyChangeSupport;
        // Copying through setState fires a change event on the shared support for each field
        // present in the source.
        setState(electronState);
    }

    public void setState(ElectronState electronState) {
        // The check compares references, so two equal but separate configuration objects are
        // rejected.
        if (configuration != electronState.getShells()) throw new IllegalStateException("Electron configurations must be the same");
        // Fields are copied in this order and only when present; absent ones keep their current
        // value, so a copy never clears a field.
        electronState.getImplicitH().ifPresent(implicitH::setState);
        electronState.getValence().ifPresent(valence::setState);
        electronState.getRadical().ifPresent(radical::setState);
        electronState.getLonePair().ifPresent(lonePair::setState);
        electronState.getCharge().ifPresent(charge::setState);
        electronState.getOxidationState().ifPresent(oxidationState::setState);
    }

    @Override
    public ElectronConfiguration getShells() {
        return configuration;
    }

    private Shell getOuterShell() { return getShells().getOuterShell(); }

    void setValence(int value) { valence.setState(value); }

    /**
     * Marks valence invalid for good: setState never restores the flag, so a later good value
     * still reports an error.
     */
    public void setBadValence(int value) { valence.setBadState(value); }

    @Override
    public OptionalInt getValence() { return valence.getState(); }

    /**
     * hasError, isValid and isValidValence all read only the valence flag; no other field can
     * become invalid.
     */
    public boolean hasError() { return !valence.isValid(); }

    public boolean isValid() { return valence.isValid(); }

    @Override
    public OptionalInt getCharge() { return charge.getState(); }

    void setCharge(int charge) { this.charge.setState(charge); }

    boolean isValidValence() { return valence.isValid(); }

    @Override
    public OptionalInt getRadical() { return radical.getState(); }

    void setRadical(int radical) {
        if(radical < 0) throw new IllegalArgumentException("Radical must be positive");
        this.radical.setState(radical);
    }

    @Override
    public OptionalInt getOxidationState() { return oxidationState.getState(); }

    public void setOxidationState(int oxidationState) { this.oxidationState.setState(oxidationState); }

    @Override
    public OptionalInt getLonePair() { return lonePair.getState(); }

    public void setLonePair(int lonePair) { this.lonePair.setState(lonePair); }

    /**
     * Listeners go on the shared support, so they also hear events fired by the owning atom.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (propertyChangeSupport != null) propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (propertyChangeSupport != null) propertyChangeSupport.removePropertyChangeListener(listener);
    }

    @Override
    public OptionalInt getImplicitH() { return implicitH.getState(); }

    void setImplicitH(int value) { implicitH.setState(value); }

    /**
     * Gets the electron count, that is the sum of valence, unpaired electrons and paired electrons less the charge magnitude.
     * @return the electron count
     */
    @Override
    public int getElectronCount() {
        // Unset fields count as zero and the charge is subtracted with its sign. Valence 3, radical
        // 1, one lone pair and charge -1 give 3 + 1 + 2 + 1 = 7.
        return getValence().orElse(0) + getRadical().orElse(0) + 2*getLonePair().orElse(0) - getCharge().orElse(0);
    }

    /**
     * Determines whether the supplied ElectronState is Iso-Electronic with this one or not.
     * @param eState the ElectronState
     * @return whether this is Iso-Electronic
     */
    public boolean isIsoElectronic(ElectronState eState) {
        // Only totals are compared: valence 4 alone and valence 2 with one lone pair both count 4
        // and match.
        return getElectronCount() == eState.getElectronCount();
    }

    /**
     * Non-static so each holder fires through the enclosing object's support.
     */
    abstract class AbstractState {
        private final String property;
        private OptionalInt state = OptionalInt.empty();
        private boolean valid = true;

        AbstractState(String property) {
            this.property = property;
        }

        OptionalInt getState() {
            return state;
        }

        void setState(int state) {
            final OptionalInt oldState = this.state;
            this.state = OptionalInt.of(state);
            // PropertyChangeSupport skips the event when old and new are equal, and OptionalInt
            // compares by value, so setting the same number twice fires only once.
            if(propertyChangeSupport != null) propertyChangeSupport.firePropertyChange(property, oldState, this.state);
        }

        void setBadState(int state) {
            setState(state);
            this.valid = false;
        }

        boolean isValid() {
            return valid;
        }

        @Override
        public String toString() {
            // An unset state prints -1, and a trailing asterisk marks an invalid one, so a valence
            // set through setBadValence with 5 ends in =5*.
            return property + '=' + state.orElse(-1) + (isValid() ? "" : "*");
        }
    }

    /**
     * Charge accepts any integer, negative included, as do oxidation state and valence, unlike the
     * radical, lone pair and implicit hydrogen holders.
     */
    class Charge extends AbstractState {
        Charge() { super(CHARGE_PROPERTY); }
    }

    class Radical extends AbstractState {
        Radical() { super(RADICAL_PROPERTY); }

        @Override
        void setState(int state) {
            // Rejects negatives before anything changes, so no event fires for a bad value; zero
            // is allowed.
            if (state < 0) throw new IllegalArgumentException("Radical can only be non-negative value");
            super.setState(state);
        }
    }

    class OxidationState extends AbstractState {
        OxidationState() { super(OXIDATION_STATE_PROPERTY); }
    }

    class Valence extends AbstractState {
        Valence() { super(VALENCE_PROPERTY); }
    }

    class LonePair extends AbstractState {
        LonePair() { super(LONE_PAIR_PROPERTY); }

        @Override
        void setState(int state) {
            if (state < 0) throw new IllegalArgumentException("Lone pair can only be non-negative value");
            super.setState(state);
        }
    }

    class ImplicitH extends AbstractState {
        ImplicitH() { super(IMPLICIT_H_PROPERTY); }

        @Override
        void setState(int state) {
            if (state < 0) throw new IllegalArgumentException("Implicit H can only be non-negative value");
            super.setState(state);
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Holders print in field order, followed by the configuration.
        sb.append("ElectronState{").append(valence).append(", ").append(implicitH).append(", ").append(radical).append(", ").append(lonePair).append(", ").append(charge).append(", ").append(oxidationState).append(", ").append(configuration).append('}');
        return sb.toString();
    }
}
