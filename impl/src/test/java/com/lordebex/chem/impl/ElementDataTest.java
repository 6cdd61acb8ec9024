/*
 * Checks the element data exposed through ElementType: atomic number, isotopes, electronegativity
 * and electron configuration, each read for a few known elements.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.Isotope;
import com.lordebex.chem.api.eState.ElectronConfiguration;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ElementDataTest {

    @Test
    void carbonIsReadFromTheElementData() {
        assertEquals(6, ElementType.C.getAtomicNumber());
        Isotope c12 = ElementType.C.getCommonIsotope();
        assertEquals("C-12", c12.getName());
        assertEquals(12.0, c12.getAtomicMass());
        assertTrue(c12.isCommon());
        assertTrue(ElementType.C.getIsotope(13).isPresent());
        assertFalse(ElementType.C.getIsotope(13).get().isCommon());
        // The common isotope and the isotope looked up by mass number 12 are the same object, not
        // just equal ones.
        assertSame(c12, ElementType.C.getIsotope(12).orElseThrow());
        assertEquals(2.55f, ElementType.C.getElectronegativity());
    }

    @Test
    void missingValuesAndIsotopes() {
        // An element with no electronegativity value reports NaN, and an unknown mass number gives
        // an empty Optional.
        assertTrue(Float.isNaN(ElementType.Ar.getElectronegativity()));
        assertTrue(ElementType.C.getIsotope(99).isEmpty());
        for (ElementType element : ElementType.values()) {
            // Every common isotope name has the form symbol, hyphen, mass number, so the text
            // before the first hyphen must equal the element's symbol.
            assertEquals(element.getSymbol(), element.getCommonIsotope().getName().split("-")[0]);
        }
    }

    @Test
    void electronConfiguration() {
        ElectronConfiguration fe = ElementType.Fe.getElectronConfiguration();
        assertEquals("Ar", fe.getNobleNotation());
        assertEquals(1, fe.getOpenSubShells().count());
        // Iron's single open subshell holds six electrons, matching the 3d6 in the configuration
        // string parsed below.
        assertEquals(6, fe.getOpenSubShells().findFirst().orElseThrow().getElectronCount());
        assertFalse(fe.hasEmptySubShell());
        assertTrue(ElementType.Pd.getElectronConfiguration().hasEmptySubShell());
        assertEquals("", ElementType.H.getElectronConfiguration().getNobleNotation());
        assertEquals(4, fe.getOuterShell().getPrincipalQuantumNumber());
        // Parsing the configuration string directly gives the same outer shell as the stored data,
        // n = 4, because the 4s electrons lie outside the 3d ones.
        assertEquals(4, new DefaultElectronConfiguration("Ar4s2,3d6").getOuterShell().getPrincipalQuantumNumber());
    }
}
