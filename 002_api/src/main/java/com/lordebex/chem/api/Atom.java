package com.lordebex.chem.api;

import java.beans.PropertyChangeListener;
import java.util.OptionalInt;

/**
 * Representation of an Atom.
 * <p/>
 * Note that while atoms can cache its own radical etc. states they always need
 * to have a parent to be able to determine its 'valid' electron configuration.
 */
public interface Atom extends AtomLike {

    /**
     * Event property name for coordinate changes sent to the listeners added through
     * addPropertyChangeListener.
     */
    String COORDINATE_PROPERTY = "coordinate";

    /**
     * Event property name fired by setElectronState, as its documentation states.
     */
    String ELECTRON_STATE_PROPERTY = "electronState";

    /**
     * Element attributes are immutable and shared by all bound states; per-atom state such as
     * charge, radical or lone pairs belongs to the atom.
     */
    Element getElement();

    /**
     * Element check made directly on the atom, without calling getElement first.
     */
    boolean isOf(Element element);

    /**
     * The isotope can be chosen at creation through ModelFactory.create(Element, Isotope).
     */
    Isotope getIsotope();

    /**
     * @return whether the atom has a defined charge.
     */
    boolean hasCharge();

    /**
     * @return the radical number implied by the current valence, charge and
     * valence shell electrons.
     */
    OptionalInt getRadical();

    /**
     * @return the oxidation state of the element implied by the current valence,
     * charge and valence shell electrons.
     */
    OptionalInt getOxidationState();

    /**
     * If the atom has an valid fixed valence state the lone pair count is
     * provided even if no valence or charge are set. If the atom does not have
     * any valence or is invalid then any empty optional is returned.
     * <p/>
     * If the atom has a fixed valence and stored 'lone pair' count then that
     * value is returned.
     */
    OptionalInt getLonePair();

    /**
     * Set the atoms charge to a defined value.
     *
     * @param charge the charge
     */
    @Override
    void setCharge(int charge);

    /**
     * Set the atoms radical a defined value. The electron state will be
     * automatically fixed to the lowest valid valence value which corresponds.
     *
     * @param radical the radical
     * @throws IllegalStateException when the atom is already bonded
     */
    void setRadical(int radical);

    /**
     * Set the oxidation state of the atom. The electron state will be
     * automatically fixed to the lowest valid valence value which corresponds.
     *
     * @param oxidationState the oxidation state
     * @throws IllegalStateException when the atom is already bonded
     */
    void setOxidationState(int oxidationState);

    /**
     * Access the number (if any) of implicit hydrogens.
     * <p/>
     * If the atom has a fixed valence then the implicit hydrogen count is zero.
     * If the atom has a floating valence (including no valence), the number of
     * implicit hydrogen is that which would produce a valid (using any
     * valence). That is, it would take up to two open shell electrons to reach
     * a common valence side (7, 5, 3 ...). If the maxim valid valence can not
     * be reached without increasing the charge then the value is unknown.
     *
     * @return the number of implicitly carried hydrogens (or 0) - if unknown the
     * optional is empty
     */
    OptionalInt getImplicitH();

    /**
     * Returns whether the atom has an electron state which can not be mapped to an existing valence.
     *
     * @return an error is present
     */
    boolean hasElectronStateError();

    /**
     * Indicate that the valence state is bad. This flag is automatically reset
     * the electron state is modified (see {@link ElectronState#hasError()}).
     *
     * @param badValence the bad value
     * @throws IllegalStateException when the atom is already bonded
     */
    void setValence(int badValence);

    /**
     * Specify the atom lone pair count.
     *
     * @param nP number of lone pairs
     * @throws IllegalStateException when the atom is already bonded
     */
    void setLonePair(int nP);

    /**
     * Specify the implicit H count for this atom.
     *
     * @param nH number of implicit Hs
     * @throws IllegalStateException when the atom is already bonded
     */
    void setImplicitH(int nH);

    /**
     * Set the electron state (see {@link ElectronConfiguration#getValenceShell()}). The virtual valence
     * (implicit H, radical, lone pair) will also be updated.
     * <p/>
     * This method will generate an event of {@link Atom#ELECTRON_STATE_PROPERTY}.
     *
     * @param electronState the new electron state
     * @throws IllegalStateException when the atom is already bonded
     */
    void setElectronState(ElectronState electronState);

    /**
     * Atoms can have listeners interested in their changes (typically the view).
     */
    void addPropertyChangeListener(PropertyChangeListener listener);

    /**
     * Counterpart of addPropertyChangeListener; a listener that is not removed keeps getting this
     * atom's events.
     */
    void removePropertyChangeListener(PropertyChangeListener listener);
}
