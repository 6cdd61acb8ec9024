/*
 * Holds the structures and mixtures of one document in two separate lists, kept in insertion
 * order. Null entries are rejected with a NullPointerException, and each getter returns a new
 * list, so changes to it do not reach the document.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Document;
import com.lordebex.chem.api.Mixture;
import com.lordebex.chem.api.Structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Default document implementation. Not thread safe.
 */
class DefaultDocument implements Document {

    private final List<Structure> structures = new ArrayList<>(3);
    private final List<Mixture> mixtures = new ArrayList<>(3);

    @Override
    public void addStructure(Structure structure) {
        Objects.requireNonNull(structure, "structure cannot be null");
        structures.add(structure);
    }

    @Override
    public List<Structure> getStructures() {
        // The copy is shallow: the Structure objects themselves are shared with the document.
        return new ArrayList<>(structures);
    }

    @Override
    public void addMixture(Mixture mixture) {
        Objects.requireNonNull(mixture, "mixture cannot be null");
        mixtures.add(mixture);
    }

    @Override
    public List<Mixture> getMixtures() {
        return new ArrayList<>(mixtures);
    }
}
