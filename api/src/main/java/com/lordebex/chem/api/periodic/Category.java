/*
 * Element categories used by ElementDescriptor, each flagged metal or not.
 */
package com.lordebex.chem.api.periodic;

public enum Category {
    ALKALI, ALKALINE_EARTH, LANTHANIDE, ACTINIDE, TRANSITION, OTHER_METAL, METALLOID,
    HALOGEN(false), NOBLE_GAS(false), OTHER_NON_METAL(false);

    /**
     * Constants declared without an argument default to metal, so HALOGEN, NOBLE_GAS and
     * OTHER_NON_METAL are the only non-metals.
     */
    Category() {
        this(true);
    }

    Category(boolean metal) {
        this.metal = metal;
    }

    private final boolean metal;
    boolean isMetal() {
        return metal;
    }
}
