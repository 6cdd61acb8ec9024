/*
 * Checks, for every BondType value, that the loader's factory builds a bond that reports the
 * requested type.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

class BondTest {

    @Test
    void createBondGivesANewBondOfEachType() {
        ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();
        for (BondType type : BondType.values()) {
            BondLike bond = factory.createBond(type);
            assertEquals(type, bond.getType());
            // A second call with the same type must return a different object, so bonds are never
            // shared per type.
            assertNotSame(bond, factory.createBond(type));
        }
    }
}
