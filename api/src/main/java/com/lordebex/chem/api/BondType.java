package com.lordebex.chem.api;

/**
 * The bond order and type.
 */
public enum BondType {
    SINGLE,
    DOUBLE,
    TRIPLE,
    QUADRUPLE,
    /**
     * Marks a bond by type, not by a whole-number order like the four constants above.
     */
    AROMATIC
}
