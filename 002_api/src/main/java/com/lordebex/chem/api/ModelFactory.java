package com.lordebex.chem.api;

import java.awt.geom.Point2D;
import java.util.Set;

import org.jgrapht.Graph;

/**
 * A factory for document elements which due to their link between the nodes in
 * the graph and their 'value' objects (AtomLike and BondLike) can only be created
 * by a model component with access to the underlying chemical model implementation
 * classes.
 */
public interface ModelFactory {

    Atom create(Element element);

    Atom create(Element element, int charge);

    Atom create(Element element, Point2D point2D);

    Atom create(Element element, Isotope isotope);

    BondLike createBond(BondType typed);

    Structure createStructure(Element element);

    Structure createStructure(AtomLike a);

    /**
     * Vertices of the JGraphT graph become atoms and edges become bonds.
     */
    Structure createStructure(Graph<AtomLike, BondLike> structure);

    /**
     * A Set carries no guaranteed order, so component order in the mixture need not follow any
     * caller order.
     */
    Mixture createMixture(Set<Graph<AtomLike, BondLike>> mixture);

    Document createDocument();
}
