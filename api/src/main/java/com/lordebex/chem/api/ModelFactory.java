/*
 * Creates the mutable model objects, namely atoms, bonds, structures, mixtures and documents, and
 * hands out the periodic table and per-structure editors. A structure can start from a single
 * element or atom, from a JGraphT graph of atoms and bonds, or from a group creation context. Such
 * a context comes from one of the create(begin, end) methods and can then be passed to
 * createStructure, which keeps the group type through its generic parameter.
 */
package com.lordebex.chem.api;

import com.lordebex.chem.api.group.BasicGroup;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.api.group.GroupCreationContext;
import com.lordebex.chem.api.periodic.PeriodicTable;

import java.awt.geom.Point2D;
import java.util.Set;

import org.jgrapht.Graph;

/**
 * Starting point for creating/editing all mutable Model types
 */
public interface ModelFactory {

    Atom create(ElementType element);

    Atom create(ElementType element, int massNumber);

    Atom create(ElementType element, Point2D coordinate);

    Atom create(ElementType elementType, Isotope isotope);

    BondLike createBond(BondType type);

    Structure createStructure(ElementType element);

    Structure createStructure(AtomLike atomLike);

    <T extends Group> Structure createStructure(GroupCreationContext<T> context);

    Structure createStructure(Graph<AtomLike, BondLike> graph);

    Mixture createMixture(Set<Graph<AtomLike, BondLike>> components);

    Document createDocument();

    PeriodicTable getPeriodicTable();

    Editor getEditor(Structure structure);

    <T extends Group> GroupCreationContext<T> create(AtomLike begin, AtomLike end, Class<T> clz);

    /**
     * Variant of the class-taking overload that returns a context typed for BasicGroup.
     */
    GroupCreationContext<BasicGroup> create(AtomLike begin, AtomLike end);

}
