/*
 * Holds an atom's mutable electron-state counts beside an electron configuration that never
 * changes after construction. The counts are valence, implicit hydrogens, radical, lone pairs,
 * charge and oxidation state. Each count lives in its own inner state object as an OptionalInt
 * that starts empty. Every set goes through that object, which fires a property change event when
 * a PropertyChangeSupport was supplied. States can be merged or copied only between instances that
 * share the same configuration object, and the electron count is derived from whichever values are
 * present.
 */
package com.lordebex.chem.impl.eState;

import com.lordebex.chem.api.eState.ElectronConfiguration;
import com.lordebex.chem.api.eState.ElectronState;
import com.lordebex.chem.api.eState.Shell;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.OptionalInt;

public class DefaultElectronState implements ElectronState {
    private final Valence valence = new Valence();
    private final ImplicitH implicitH = new ImplicitH();
    private final Radical radical = new Radical();
    private final LonePair lonePair = new LonePair();
    private final Charge charge = new Charge();
    private final OxidationState oxidationState = new OxidationState();
    private final ElectronConfiguration configuration;
    /**
     * Null unless the two-argument constructor is used. Every notifying path checks for null, so
     * listeners added to an instance without it are ignored.
     */
    private PropertyChangeSupport propertyChangeSupport;

    /**
     * Stores a default electron configuration
     * @param configuration the full electron configuration of atom
     */
    protected DefaultElectronState(ElectronConfiguration configuration) {
        this.configuration = configuration;
    }
    /**
     * Stores a default electron configuration
     * @param configuration the full electron configuration of atom
     */
    DefaultElectronState(ElectronConfiguration configuration, PropertyChangeSupport propertyChangeSupport) {
        this(configuration);
        this.propertyChangeSupport = propertyChangeSupport;
    }
    /**
     * Copies the configuration and the current states of another electron state.
     * @param electronState the e State to copy
     */
    DefaultElectronState(DefaultElectronState electronState) {
        // The copy gets no PropertyChangeSupport, so copying fires no events and the copy never
        // notifies listeners. Validity flags start fresh rather than being copied.
        this.configuration = electronState.configuration;
        setState(electronState);
    }

    /** Sets the non null states only of the passed into this.
     * @param electronState the new e States
     */
    public void setState(ElectronState electronState) {
        // Only this class is accepted, and the configuration check compares references. Two
        // configurations built separately from the same string still fail.
        if (electronState instanceof DefaultElectronState) {
            if (configuration != ((DefaultElectronState) electronState).getConfiguration()) {
                throw new IllegalStateException("Electron configurations must be the same");
            }
            // Empty values in the source leave the target's value untouched, so merging can never
            // clear a count.
            electronState.getImplicitH().ifPresent(implicitH::setState);
            electronState.getValence().ifPresent(valence::setState);
            electronState.getRadical().ifPresent(radical::setState);
            electronState.getLonePair().ifPresent(lonePair::setState);
            electronState.getCharge().ifPresent(charge::setState);
            electronState.getOxidationState().ifPresent(oxidationState::setState);
        } else {
            throw new IllegalStateException("Non-default implementation found: "
                    + electronState.getClass().getPackageName());
        }
    }

    ElectronConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public ElectronConfiguration getShells() {
        return configuration;
    }

    private Shell getOuterShell() {
        return getShells().getOuterShell();
    }

    protected void setValence(int value) {
        valence.setState(value);
    }

    /**
     * Stores the value like setValence but marks valence invalid. No method sets it back to valid,
     * so hasError stays true from then on.
     */
    public void setBadValence(int value) {
        valence.setBadState(value);
    }

    @Override
    public OptionalInt getValence() {
        return valence.getState();
    }

    /**
     * Only the valence flag is consulted, and the other states are never marked invalid by this
     * class's methods.
     */
    public boolean hasError() {
        return !valence.isValid();
    }

    public boolean isValid() {
        return valence.isValid();
    }

    @Override
    public OptionalInt getCharge() {
        return charge.getState();
    }

    protected void setCharge(int charge) {
        this.charge.setState(charge);
    }


    public boolean isValidValence() {
        return valence.isValid();
    }


    @Override
    public OptionalInt getRadical() {
        return radical.getState();
    }

    protected void setRadical(int radical) {
        // Zero is accepted; only negative values are rejected.
        if (radical < 0) throw new IllegalArgumentException("Radical must be positive");
        this.radical.setState(radical);
    }

    @Override
    public OptionalInt getOxidationState() {
        return oxidationState.getState();
    }


    protected void setOxidationState(int oxidationState) {
        this.oxidationState.setState(oxidationState);
    }

    @Override
    public OptionalInt getLonePair() {
        return lonePair.getState();
    }

    protected void setLonePair(int lonePair) {
        this.lonePair.setState(lonePair);
    }


    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (propertyChangeSupport != null) {
            propertyChangeSupport.addPropertyChangeListener(listener);
        }
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (propertyChangeSupport != null) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    @Override
    public OptionalInt getImplicitH() {
        return implicitH.getState();
    }

    protected void setImplicitH(int value) {
        implicitH.setState(value);
    }


    @Override
    public int getElectronCount() {
        // Unset terms count as 0, and the charge is subtracted with its sign. For example, valence
        // 2, radical 1, lone pairs 2 and charge -1 give 2 + 1 + 4 + 1 = 8. A charge of +1 gives 6.
        return getValence().orElse(0) +
                getRadical().orElse(0) +
                (2 * getLonePair().orElse(0)) -
                getCharge().orElse(0);
    }

    /**
     * Whether the given electron state has the same electron count as this one.
     * @param eState atom to check if in the isoelectronic series
     */
    public boolean isIsoElectronic(ElectronState eState) {
        return getElectronCount() == eState.getElectronCount();
    }

    /**
     * An inner, non-static class, so that setState can reach the enclosing instance's
     * propertyChangeSupport.
     */
    abstract class AbstractState {
        private final String property;
        private OptionalInt state = OptionalInt.empty();

        /**
         * Becomes false only through setBadState.
         */
        private boolean valid = true;

        AbstractState(String property) {
            this.property = property;
        }

        OptionalInt getState() {
            return state;
        }

        void setState(int state) {
            OptionalInt oldState = this.state;
            this.state = OptionalInt.of(state);
            // On the first set the old value is an empty OptionalInt. PropertyChangeSupport skips
            // the event when old and new are equal and non-null, so setting the same value twice
            // notifies only once.
            if (propertyChangeSupport != null) {
                propertyChangeSupport.firePropertyChange(property, oldState, this.state);
            }

        }

        void setBadState(int state) {
            setState(state);
            valid = false;
        }

        boolean isValid() {
            return valid;
        }

        @Override
        public String toString() {
            // An unset state prints -1 and an invalid one appends "*", so a bad valence of 3 ends
            // in "=3*". A state that actually holds -1 prints the same as an unset one.
            return property + "=" + state.orElse(-1) + (isValid() ? "" : "*");
        }
    }

    class Charge extends AbstractState {
        Charge() {
            super(CHARGE_PROPERTY);
        }
    }

    class Radical extends AbstractState {
        Radical() {
            super(RADICAL_PROPERTY);
        }
    }

    class OxidationState extends AbstractState {
        OxidationState() {
            super(OXIDATION_STATE_PROPERTY);
        }
    }

    class Valence extends AbstractState {
        Valence() {
            super(VALENCE_PROPERTY);
        }
    }

    class LonePair extends AbstractState {
        LonePair() {
            super(LONE_PAIR_PROPERTY);
        }

    }

    class ImplicitH extends AbstractState {
        ImplicitH() {
            super(IMPLICIT_H_PROPERTY);
        }
    }

    @Override
    public String toString() {
        // Lists the six states in a fixed order, then the configuration's own text.
        final StringBuilder sb = new StringBuilder();
        sb.append("DefaultElectronState{");
        sb.append(valence).append(", ");
        sb.append(implicitH).append(", ");
        sb.append(radical).append(", ");
        sb.append(lonePair).append(", ");
        sb.append(charge).append(", ");
        sb.append(oxidationState).append(", ");
        sb.append(configuration);
        sb.append('}');
        return sb.toString();
    }
}
