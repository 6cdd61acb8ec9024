package com.lordebex.chem.api;

/**
 * Access to element representations.  
 */
public interface ElementDictionary {
    /**
     * Return a representation of an element given by atomic number.
     *
     * @param atomNumber the atom number
     * @return the element
     */
    Element get(int atomNumber);
}
