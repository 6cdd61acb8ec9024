/*
 * Declares one isotope's name, mass number, atomic mass, and stable and common flags.
 */
package com.lordebex.chem.api;

public interface Isotope {

    String getName();

    int getMassNumber();

    double getAtomicMass();

    boolean isStable();

    boolean isCommon();
}
