package com.lordebex.chem.api;

import java.util.List;

/**
 * A collection of structures and mixtures. Provides ordered access to the collection.
 */
public interface Document {

    /**
     * Add A structure to the document.
     *
     * @param structure structure
     */
    void addStructure(Structure structure);

    /**
     * The ordered structures of the document.
     *
     * @return structures
     */
    List<Structure> getStructures();

    /**
     * Add A mixture to the document.
     *
     * @param mixture mixture
     */
    void addMixture(Mixture mixture);

    /**
     * The ordered mixtures of the document.
     *
     * @return mixtures
     */
    List<Mixture> getMixtures();

}
