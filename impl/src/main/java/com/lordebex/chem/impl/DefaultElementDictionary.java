/*
 * Turns an atomic number into an Element by indexing element data loaded from a JSON resource. The
 * data is read once, when the nested reader class is first used, with Jackson binding each entry
 * onto InnerElement and its IsotopeData through their setters. Each get call wraps the stored
 * entry in a new DefaultElement, so two lookups of the same number give distinct objects with
 * distinct isotope instances.
 */
package com.lordebex.chem.impl;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers;
import com.lordebex.chem.api.Element;
import com.lordebex.chem.api.ElementDictionary;
import com.lordebex.chem.api.eState.ElectronConfiguration;
import com.lordebex.chem.impl.eState.DefaultElectronConfiguration;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultElementDictionary implements ElementDictionary {
    @Override
    public Element get(int atomicNumber) {
        // Entries are taken by position, assuming the file lists elements in atomic-number order
        // from 1: atomic number 6 reads index 5, and 0 or a number past the end throws
        // ArrayIndexOutOfBoundsException.
        InnerElement innerElement = ElementDataReader.getElement(atomicNumber - 1);

        return new DefaultElement(innerElement);
    }

    private static class ElementDataReader {
        static Elements elements;
        static String elementFile = "elements.json";
        static {
            // Loading in the static initializer ties it to the first use of this class; a failure
            // here surfaces as an initialization error, and the class stays unusable afterwards.
            buildElementMap();
        }

        static void buildElementMap() {
            ObjectMapper mapper = new ObjectMapper();
            // Unknown JSON keys are ignored, a null for a primitive field fails the load, and the
            // file may contain comments.
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            mapper.disable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
            mapper.enable(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES);
            mapper.enable(JsonParser.Feature.ALLOW_COMMENTS);
            mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);

            // The name is resolved relative to this class's package on the classpath.
            try (InputStream is = ElementDataReader.class.getResourceAsStream(elementFile)) {
                elements = mapper.readValue(is, Elements.class);
            } catch (IOException e) {
                // Read and mapping errors become unchecked so they can leave the static
                // initializer.
                throw new RuntimeException(e);
            }
        }

        static InnerElement getElement(int index) {
            return elements.getElements()[index];
        }
    }

    /**
     * Bound through setElements, so the array sits under the JSON key elements.
     */
    private static class Elements {
        private InnerElement[] innerElements;

        public InnerElement[] getElements() {
            return innerElements;
        }

        public void setElements(InnerElement[] innerElements) {
            this.innerElements = innerElements;
        }
    }

    private static class ElectronegativityDeserializer extends NumberDeserializers.FloatDeserializer {
        public ElectronegativityDeserializer() {
            // The second argument is the value used for a JSON null, so a null electronegativity
            // reads as NaN instead of failing the load.
            super(Float.class, Float.NaN);
        }
    }

    static class InnerElement {
        private String symbol;
        private int atomicNumber;
        private int[] oxidationStates;
        @JsonDeserialize(using = ElectronegativityDeserializer.class)
        private float electronegativity;
        private String shells;
        private ElectronConfiguration electronConfiguration;
        private int[] covalentRadii;
        private IsotopeData[] isotopeData;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        int getAtomicNumber() {
            return atomicNumber;
        }

        public void setAtomicNumber(int atomicNumber) {
            this.atomicNumber = atomicNumber;
        }

        IsotopeData[] getIsotopeData() {
            return isotopeData;
        }

        public void setIsotopeData(IsotopeData[] isotopeData) {
            // An empty isotope array throws while binding, which fails the whole load; the common
            // isotope lookup depends on at least one entry.
            if(isotopeData.length == 0) throw new IllegalArgumentException("Isotope data cannot be empty");
            this.isotopeData = isotopeData;
        }

        int[] getOxidationStates() {
            return oxidationStates;
        }

        public void setOxidationStates(int[] oxidationStates) {
            this.oxidationStates = oxidationStates;
        }

        public float getElectronegativity() {
            return electronegativity;
        }

        public String getShells() {
            return shells;
        }

        public ElectronConfiguration getElectronConfiguration() {
            return electronConfiguration;
        }

        /**
         * Sets the shells and the electron configuration built from them.
         * @param shells the shell description
         */
        public void setShells(String shells) {
            this.shells = shells;
            // The configuration is built during binding, so each element parses its shells string
            // once at load time.
            this.electronConfiguration = new DefaultElectronConfiguration(shells);
        }

        int[] getCovalentRadii() {
            return covalentRadii;
        }

        public void setCovalentRadii(int[] covalentRadii) {
            this.covalentRadii = covalentRadii;
        }

        public void setElectronegativity(float electronegativity) {
            this.electronegativity = electronegativity;
        }

        @Override
        public String toString() {
            return "InnerElement{" +
                    "symbol='" + symbol + '\'' +
                    ", atomNum=" + atomicNumber +
                    '}';
        }
    }

    /**
     * Bound field by field through its setters; DefaultIsotope serves these values unchanged.
     */
    static class IsotopeData {
        private String name;
        private int massNumber;
        private double atomicMass;
        private boolean stable;

        public void setMassNumber(int massNumber) {
            this.massNumber = massNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStable(boolean stable) {
            this.stable = stable;
        }

        public String getName() {
            return name;
        }

        public int getMassNumber() {
            return massNumber;
        }

        public double getAtomicMass() {
            return atomicMass;
        }

        public void setAtomicMass(double atomicMass) {
            this.atomicMass = atomicMass;
        }

        public boolean isStable() {
            return stable;
        }

        @Override
        public String toString() {
            return "IsotopeData{" +
                    "name='" + name + '\'' +
                    ", massNum=" + massNumber +
                    ", atomicMass=" + atomicMass +
                    ", stable=" + stable +
                    '}';
        }
    }
}
