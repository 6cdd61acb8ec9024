/*
 * Holds a chemical structure as a graph whose vertices are atoms, groups included, and whose edges
 * are the bond objects themselves. Atoms added through the constructors, bondWith or addGroup get
 * the molecule's StructureEventDispatcher as property-change listener, so changes on an atom reach
 * listeners registered on the molecule. bondWith fires atom-added events for new atoms and then a
 * bond-added event. A private register listens on the same dispatcher, so fireGroupExpanded and
 * fireGroupContracted are what change the answer of isExpanded. Mass, charge and ions are
 * recomputed from the current graph on each call.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Attachment;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.Pair;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.event.AtomChangeEvent;
import com.lordebex.chem.api.event.BondChangeEvent;
import com.lordebex.chem.api.event.GroupEvent;
import com.lordebex.chem.api.event.GroupListener;
import com.lordebex.chem.api.event.StructureListener;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.api.group.GroupCreationContext;
import com.lordebex.chem.impl.group.GroupFactory;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.OptionalInt;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jgrapht.Graph;
import org.jgrapht.alg.connectivity.ConnectivityInspector;
import org.jgrapht.graph.AsSubgraph;
import org.jgrapht.graph.DefaultListenableGraph;
import org.jgrapht.graph.SimpleGraph;

public class Molecule implements Structure {

    /**
     * Each molecule has its own factory, used here only to create bond objects in bondWith.
     */
    private final ModelFactory factory = new DefaultModelFactory();
    protected Graph<AtomLike, BondLike> graph;
    private final GroupExpansionRegister groupExpansionRegister = new GroupExpansionRegister();
    private final StructureEventDispatcher eventDispatcher;

    /**
     * SimpleGraph allows neither loops nor a second edge between the same two atoms, and the
     * listenable wrapper lets graph listeners observe edits.
     */
    private Molecule() {
        graph = new DefaultListenableGraph<>(new SimpleGraph<>(BondLike.class));
        eventDispatcher = new StructureEventDispatcher();
        // Without this registration expansion events would still reach outside listeners but
        // isExpanded would never become true.
        eventDispatcher.addGroupListener(groupExpansionRegister);
    }

    Molecule(AtomLike atom) {
        this();
        Objects.requireNonNull(atom, "Atom cannot be null");
        graph.addVertex(atom);
        // No atom-added event is fired here because no listener can be registered yet.
        atom.addPropertyChangeListener(eventDispatcher);
    }

    Molecule(GroupCreationContext<? extends Group> ctx) {
        this();
        this.addGroup(ctx);
    }

    /**
     * Does not call the private constructor, so it repeats the dispatcher setup; the given graph
     * object is kept itself, not copied, and its atoms get the listener without add events.
     */
    Molecule(Graph<AtomLike, BondLike> graph) {
        Objects.requireNonNull(graph, "Graph cannot be null");
        this.graph = graph;
        eventDispatcher = new StructureEventDispatcher();
        eventDispatcher.addGroupListener(groupExpansionRegister);
        graph.vertexSet().forEach(atom -> atom.addPropertyChangeListener(eventDispatcher));
    }

    public double getMass() {

        // An empty molecule weighs 0.0.
        return getAtoms().mapToDouble(AtomLike::getMass).sum();
    }

    public BondLike bondWith(AtomLike source, AtomLike target) {
        return bondWith(source, target, BondType.SINGLE);
    }

    public BondLike bondWith(AtomLike source, AtomLike target, BondType type) {
        BondLike bond = factory.createBond(type);

        // addAtom skips atoms already in the graph, so bonding two existing atoms fires no atom
        // events and registers no second listener.
        addAtom(source); // Alters the graph
        addAtom(target);
        // The bond instance is the edge key, so getSource, getTarget and getAtoms(bond) only find
        // it when passed this same object.
        graph.addEdge(source, target, bond);
        fireBondAdded(bond);

        return bond;
    }

    private void addAtom(AtomLike atom) {
        if (!graph.containsVertex(atom)) {
            graph.addVertex(atom);
            atom.addPropertyChangeListener(eventDispatcher);
            fireAtomAdded(atom);
        }
    }

    @Override
    public Stream<AtomLike> getAtoms() {
        return graph.vertexSet().stream();
    }

    public Stream<BondLike> getBonds() {
        return graph.edgeSet().stream();
    }

    @Override
    public Stream<BondLike> getBonds(AtomLike atom) {
        return graph.edgesOf(atom).stream();
    }

    public Pair<AtomLike, AtomLike> getAtoms(BondLike bond) {
        // The pair holds the target first and the source second.
        return new Pair<>(graph.getEdgeTarget(bond), graph.getEdgeSource(bond));
    }

    public boolean contains(AtomLike atom) {
        return graph.containsVertex(atom);
    }

    @Override
    public boolean contains(BondLike bond) {
        return graph.containsEdge(bond);
    }

    @Override
    public boolean isBonded(AtomLike one, AtomLike other) {
        return graph.containsEdge(one, other); // graph maps new objects with the same 'equals value' to same vertex
    }

    public boolean isExpanded(Group group) {
        return groupExpansionRegister.isExpanded(group);
    }

    @Override
    public AtomLike getSource(BondLike bond) {
        return graph.getEdgeSource(bond);
    }

    @Override
    public AtomLike getTarget(BondLike bond) {
        return graph.getEdgeTarget(bond);
    }

    /**
     * In an empty molecule the outer end, if given, becomes the first atom without an atom-added
     * event; otherwise it must already be in the molecule or IllegalArgumentException is thrown
     * before the group is created. With an outer end the group is bonded to it through bondWith,
     * firing events; without one the group is added as a bare vertex with no event and no property
     * listener.
     */
    public <T extends Group> T addGroup(GroupCreationContext<T> ctx) {
        Objects.requireNonNull(ctx, "ctx cannot be null");
        // The snapshot is only used to test whether the molecule is still empty.
        Set<AtomLike> atoms = getAtoms().collect(Collectors.toSet());

        // Check existence of outer end
        if (atoms.isEmpty()) {
            ctx.getOuterEnd().ifPresent(outer -> graph.addVertex(outer));
            ctx.getOuterEnd().ifPresent(outer -> outer.addPropertyChangeListener(eventDispatcher));
        } else {
            ctx.getOuterEnd().ifPresent(outer -> {
                if (!contains(outer)) {
                    throw new IllegalArgumentException("Outer end defined in group context does not exist in parent");
                }
            });
        }

        // Create and link group
        T group = new GroupFactory().createGroup(this, ctx.getInnerEnd(), ctx.getGroupClass());
        ctx.getOuterEnd().ifPresentOrElse(outer -> {
            // A null bond type in the context gives a single bond in the graph.
            bondWith(group, outer, ctx.getBondType() == null ? BondType.SINGLE : ctx.getBondType());
            Attachment attachment = group.createAttachment(ctx.getInnerEnd());
            // The attachment receives the context's bond type as given, so it can be null even
            // though the graph bond is then single.
            attachment.setOuterEnd(outer, ctx.getBondType());
        }, () -> graph.addVertex(group));

        return group;
    }

    public Stream<Group> getGroups() {
        // Groups are the graph vertices that implement Group, so they are counted by getAtoms and
        // getMass as well.
        return getAtoms().filter(a -> a instanceof Group).map(Group.class::cast);
    }


    public OptionalInt getCharge() {
        // Atoms without a charge are skipped, so the result is always present; charges +1, -1 and
        // none sum to 0, and an empty molecule also gives 0.
        int charge = getAtoms().map(AtomLike::getCharge).filter(OptionalInt::isPresent).mapToInt(OptionalInt::getAsInt).sum();
        return OptionalInt.of(charge);
    }

    public List<? extends Structure> getIons() {

        // Each set holds the atoms of one connected component; an empty graph gives no sets and so
        // an empty list below.
        List<Set<AtomLike>> sets = new ConnectivityInspector<>(graph).connectedSets();
        // With one component the whole graph is wrapped once instead of building a subgraph view.
        if (sets.size() == 1) {
            return getCharge().isPresent() ? List.of(new UnmodifiableMolecule(graph))
                    : List.of();
        }

        // For unbonded Na and Cl this yields two views, each over one component of the shared
        // graph, so later edits to the molecule show through them.
        return sets.stream().map(vertices -> new AsSubgraph<>(graph, vertices))
                .map(UnmodifiableMolecule::new)
                .toList();
    }

    public void addStructureListener(StructureListener listener) {
        eventDispatcher.addStructureListener(listener);
    }

    public void removeStructureListener(StructureListener listener) {
        eventDispatcher.removeStructureListener(listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        eventDispatcher.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        eventDispatcher.removePropertyChangeListener(listener);
    }

    /**
     * Returns underlying graph.
     *
     * @return underlying graph
     */
    public Graph<AtomLike, BondLike> getGraph() {
        // The live graph is returned, so edits made through it bypass the events fired by
        // bondWith.
        return graph;
    }

    /**
     * Structure events carry this molecule as source, while group events below carry the group.
     */
    void fireAtomAdded(AtomLike atom) {
        eventDispatcher.atomAdded(new AtomChangeEvent(this, atom));
    }

    void fireAtomRemoved(AtomLike atom) {
        eventDispatcher.atomRemoved(new AtomChangeEvent(this, atom));
    }

    void fireBondAdded(BondLike bond) {
        eventDispatcher.bondAdded(new BondChangeEvent(this, bond));
    }

    void fireBondRemoved(BondLike bond) {
        eventDispatcher.bondRemoved(new BondChangeEvent(this, bond));
    }

    public void fireGroupExpanded(Group group) {
        eventDispatcher.expanded(new GroupEvent(group));
    }

    public void fireGroupContracted(Group group) {
        eventDispatcher.contracted(new GroupEvent(group));
    }


    /**
     * A list allows duplicates: a group expanded twice needs two contracted events before
     * isExpanded returns false; membership uses the group's equals.
     */
    private static class GroupExpansionRegister implements GroupListener {

        List<Group> expanded = new ArrayList<>();

        @Override
        public void expanded(GroupEvent event) {
            expanded.add(event.getSource());

        }

        @Override
        public void contracted(GroupEvent event) {
            expanded.remove(event.getSource());
        }

        boolean isExpanded(Group group) {
            return expanded.contains(group);
        }
    }

}
