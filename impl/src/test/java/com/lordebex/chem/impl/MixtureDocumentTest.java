/*
 * Checks that a mixture built from a set of graphs gets one component per graph. It also checks
 * that a document keeps added structures and mixtures in insertion order in two separate lists,
 * and that a null argument to either add method throws NullPointerException.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.Document;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.Mixture;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.Structure;

import java.util.List;
import java.util.Set;

import org.jgrapht.Graph;
import org.jgrapht.graph.SimpleGraph;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MixtureDocumentTest {

    private final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();

    /**
     * Builds a graph with one vertex, a fresh atom of the given element, and no edges.
     */
    private Graph<AtomLike, BondLike> graphOf(ElementType element) {
        Graph<AtomLike, BondLike> graph = new SimpleGraph<>(BondLike.class);
        graph.addVertex(factory.create(element));
        return graph;
    }

    @Test
    void mixtureHasOneComponentPerGraph() {
        Mixture mixture = factory.createMixture(Set.of(graphOf(ElementType.He), graphOf(ElementType.Ne)));
        assertEquals(2, mixture.getComponents().size());
        // The symbols are compared as a set because the input is a Set, whose iteration order is
        // not fixed, so the component order is not either.
        assertEquals(Set.of("He", "Ne"), Set.of(
                mixture.getComponents().get(0).getAtoms().findFirst().orElseThrow().getSymbol(),
                mixture.getComponents().get(1).getAtoms().findFirst().orElseThrow().getSymbol()));
    }

    @Test
    void documentKeepsStructuresAndMixturesInOrder() {
        Document document = factory.createDocument();
        Structure first = factory.createStructure(ElementType.C);
        Structure second = factory.createStructure(ElementType.O);
        Mixture mixture = factory.createMixture(Set.of(graphOf(ElementType.Ar)));
        document.addStructure(first);
        document.addStructure(second);
        document.addMixture(mixture);
        // The mixture does not appear among the structures; each kind is listed only in its own
        // list.
        assertEquals(List.of(first, second), document.getStructures());
        assertEquals(List.of(mixture), document.getMixtures());
        assertThrows(NullPointerException.class, () -> document.addStructure(null));
        assertThrows(NullPointerException.class, () -> document.addMixture(null));
    }
}
