/*
 * Creates the model objects: atoms from an element and isotope, bonds chosen by bond type,
 * molecules, mixtures, documents, editors and group-creation contexts. The atom overloads all end
 * in create(element, isotope), first resolving either the element's common isotope or the one with
 * the given mass number, and the point variant sets the coordinate after the atom exists.
 * Structures are always Molecule instances, built from one atom, one group context or a whole
 * graph, and a mixture holds one structure per component graph. The periodic table is one shared
 * instance rather than one per factory.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.Document;
import com.lordebex.chem.api.Editor;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.Isotope;
import com.lordebex.chem.api.Mixture;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.group.BasicGroup;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.api.group.GroupCreationContext;
import com.lordebex.chem.api.periodic.PeriodicTable;
import com.lordebex.chem.impl.group.DefaultGroupCreationContext;
import com.lordebex.chem.impl.periodic.DefaultPeriodicTable;

import java.awt.geom.Point2D;
import java.util.Set;

import org.jgrapht.Graph;
import org.jgrapht.GraphTests;
import org.jgrapht.util.SupplierUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default factory for chemical objects including atoms, bonds, and molecules.
 *
 */
public class DefaultModelFactory implements ModelFactory {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultModelFactory.class);

    public Atom create(ElementType element) {
        return create(element, element.getCommonIsotope());
    }

    /**
     * An element with no isotope of this mass number fails with IllegalArgumentException before
     * any atom is built.
     */
    public Atom create(ElementType element, int massNumber) {
        return create(element, element.getIsotope(massNumber).orElseThrow(
                () -> new IllegalArgumentException("No such isotope for")));
    }

    public Atom create(ElementType element, Point2D point) {
        Atom atom = create(element);
        atom.setCoordinate(point);
        return atom;
    }

    public Atom create(ElementType element, Isotope isotope) {
        return new DefaultAtom(element, isotope);
    }

    @Override
    public BondLike createBond(BondType type) {
        // SupplierUtil builds the supplier from the class's no-argument constructor, so each call
        // returns a fresh bond object rather than a shared one per type.
        return SupplierUtil.createSupplier(getBondClass(type)).get();
    }

    private Class<? extends BondLike> getBondClass(BondType type) {
        // A switch expression over an enum must cover every constant, so adding a BondType value
        // will not compile until a case for it is added here.
        return switch (type) {
            case SINGLE -> SingleBond.class;
            case DOUBLE -> DoubleBond.class;
            case TRIPLE -> TripleBond.class;
            case QUADRUPLE -> QuadrupleBond.class;
            case AROMATIC -> AromaticBond.class;
        };
    }

    public Structure createStructure(ElementType element) {

        return createStructure(create(element));
    }

    public Structure createStructure(AtomLike atom) {
        return new Molecule(atom);
    }

    public <T extends Group> Structure createStructure(GroupCreationContext<T> ctx) {
        return new Molecule(ctx);
    }

    @Override
    public Structure createStructure(Graph<AtomLike, BondLike> graph) {
        // A disconnected graph, such as two unbonded ions, is not rejected; it only produces a
        // debug log entry and still becomes a single Molecule.
        if (!GraphTests.isConnected(graph)) {
            LOG.debug("Salt is created");
        }
        return new Molecule(graph);
    }

    public Mixture createMixture(Set<Graph<AtomLike, BondLike>> componentGraphs) {
        DefaultMixture mixture = new DefaultMixture();
        // Each component graph goes through createStructure(graph) on its own, so every component
        // becomes its own Molecule and gets its own connectivity check.
        componentGraphs.forEach(componentGraph -> mixture.addComponent(createStructure(componentGraph)));
        return mixture;

    }

    public Document createDocument() {
        return new DefaultDocument();
    }

    public PeriodicTable getPeriodicTable() {
        return DefaultPeriodicTable.INSTANCE;
    }

    @Override
    public Editor getEditor(Structure structure) {
        return new DefaultEditor(structure);
    }

    public <T extends Group> GroupCreationContext<T> create(AtomLike innerEnd, AtomLike outerEnd, Class<T> groupClass) {
        return new DefaultGroupCreationContext<>(innerEnd, outerEnd, groupClass);
    }

    public GroupCreationContext<BasicGroup> create(AtomLike innerEnd, AtomLike outerEnd) {
        // Same as the three-argument overload with the group class fixed to BasicGroup.
        return create(innerEnd, outerEnd, BasicGroup.class);
    }
}
