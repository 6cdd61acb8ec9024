/*
 * Checks that the shared loader hands out this module's DefaultModelFactory and
 * DefaultQueryFactory, so the other tests here run against this implementation.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.impl.query.DefaultQueryFactory;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class ModelFactoryLoaderTest {

    @Test
    void loaderHandsOutTheImplementation() {
        assertInstanceOf(DefaultModelFactory.class, ModelFactoryLoader.INSTANCE.getModelFactory());
        assertInstanceOf(DefaultQueryFactory.class, ModelFactoryLoader.INSTANCE.getQueryFactory());
    }
}
