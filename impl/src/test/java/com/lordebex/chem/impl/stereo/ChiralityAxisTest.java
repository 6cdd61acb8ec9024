/*
 * Checks that a chirality axis rebuilds its ligand list after update(null): the ligands come back
 * as the first end's list followed by the second's, here H then Cl.
 */
package com.lordebex.chem.impl.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ChiralityAxisTest {

    private final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();

    @Test
    void ligandsAreBuiltAgainAfterTheCacheIsReset() {
        Atom end1 = factory.create(ElementType.C);
        Atom end2 = factory.create(ElementType.C);
        Atom h = factory.create(ElementType.H);
        Atom cl = factory.create(ElementType.Cl);
        DefaultChiralityAxis axis = new DefaultChiralityAxis(factory.createStructure(end1), end1, end2,
                List.of(h), List.of(cl));
        // A call to update with null is enough to reset the cache before getLigands rebuilds it.
        axis.update(null);
        assertEquals(List.of(h, cl), axis.getLigands());
    }
}
