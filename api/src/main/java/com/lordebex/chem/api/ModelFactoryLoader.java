/*
 * Finds exactly one ServiceLoader provider for each of ModelFactory, ElementDictionary and
 * QueryFactory when the enum singleton is first initialized, then keeps the three instances for
 * later getter calls. A missing or duplicate provider throws from the constructor, which surfaces
 * as an ExceptionInInitializerError on first use of INSTANCE.
 */
package com.lordebex.chem.api;

import com.lordebex.chem.api.query.QueryFactory;

import java.util.List;
import java.util.ServiceLoader;

public enum ModelFactoryLoader {

    INSTANCE;

    private final ModelFactory modelFactory;
    private final QueryFactory queryFactory;
    private final ElementDictionary elementDictionary;

    /**
     * Resolves all three services eagerly, so a fault in any one aborts the whole loader, even for
     * callers that need only another.
     */
    ModelFactoryLoader() {
        modelFactory = doGetModelFactory();
        elementDictionary = doGetElementDictionary();
        queryFactory = doGetQueryFactory();
    }

    public ModelFactory getModelFactory() {
        return modelFactory;
    }

    private ModelFactory doGetModelFactory() {
        return getFactories(ModelFactory.class);
    }

    public QueryFactory getQueryFactory() {
        return queryFactory;
    }

    private QueryFactory doGetQueryFactory() {
        return getFactories(QueryFactory.class);
    }

    /**
     * Package-private, so only code in this package reaches the dictionary.
     */
    ElementDictionary getElementDictionary() {
        return elementDictionary;
    }

    private ElementDictionary doGetElementDictionary() {
        return getFactories(ElementDictionary.class);
    }

    /**
     * Instantiates every provider found and then demands exactly one; for example, two
     * ModelFactory implementations on the path raise the "More implementations" error.
     */
    private <T> T getFactories(Class<T> clz) {
        ServiceLoader<T> loader = ServiceLoader.load(clz);
        List<T> providers = loader.stream().map(ServiceLoader.Provider::get).toList();
        if (providers.isEmpty()) {
            throw new RuntimeException("No implementation found for service class: " + clz);
        }
        if (providers.size() > 1) {
            throw new RuntimeException("More implementations found for service class: " + clz + ". Please include only one.");
        }
        return providers.get(0);
    }
}
