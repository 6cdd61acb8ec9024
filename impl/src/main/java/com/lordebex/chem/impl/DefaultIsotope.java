/*
 * An isotope of a given element, answering mass number, name, atomic mass and stability from one
 * loaded data entry.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Element;
import com.lordebex.chem.api.Isotope;

import java.util.Objects;

class DefaultIsotope implements Isotope {
    private final Element element;
    private final DefaultElementDictionary.IsotopeData isotopeData;

    DefaultIsotope(Element element, DefaultElementDictionary.IsotopeData isotopeData) {
        Objects.requireNonNull(element, "Element cannot be null");
        Objects.requireNonNull(isotopeData, "Isotope data cannot be null");
        this.element = element;
        this.isotopeData = isotopeData;
    }

    @Override
    public int getMassNumber() {
        return isotopeData.getMassNumber();
    }

    @Override
    public String getName() {
        return isotopeData.getName();
    }

    @Override
    public double getAtomicMass() {
        return isotopeData.getAtomicMass();
    }

    public boolean isStable() {
        return isotopeData.isStable();
    }

    public boolean isCommon() {
        // Compares references with the element's first isotope, so it is true only for the isotope
        // object held by that same element instance; an equal isotope from another lookup of the
        // element is not common.
        return element.getCommonIsotope() == this;
    }

    @Override
    public String toString() {
        return "Isotope{" +
                "Element=" + element +
                ", isotopeData=" + isotopeData +
                '}';
    }
}
