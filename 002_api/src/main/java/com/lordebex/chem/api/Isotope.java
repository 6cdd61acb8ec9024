package com.lordebex.chem.api;

/**
 * An isotope variant of an {@link com.lordebex.chem.api.Element}.
 */
public interface Isotope {

    /**
     * The sum of the protons and neutrons.
     *
     * @return the mass number
     */
    int getMassNumber();

    String getName();

    int getAtomNumber();

    /**
     * Fractional atomic mass, unlike the integer sum of protons and neutrons above.
     */
    double getAtomicMass();

    boolean isStable();

    boolean isCommon();

}
