/*
 * Removes atoms and bonds from a Molecule's graph and then splits whatever fell apart. After each
 * removal the connected components are found. The largest stays as the edited molecule's graph,
 * and every other component becomes a new Molecule, reported to StructureConnectListeners in a
 * disconnecting event followed by a disconnected event. Removals that would leave no atoms, or
 * that would drop the last bond, are refused with false.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.Editor;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.Structures;
import com.lordebex.chem.api.event.StructureChangeEvent;
import com.lordebex.chem.api.event.StructureConnectListener;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.impl.group.GroupFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.swing.event.EventListenerList;

import org.jgrapht.Graph;
import org.jgrapht.Graphs;
import org.jgrapht.alg.connectivity.ConnectivityInspector;
import org.jgrapht.graph.SimpleGraph;

class DefaultEditor implements Editor {
    private final Molecule molecule;
    private final EventListenerList listeners = new EventListenerList();

    DefaultEditor(Structure structure) {
        // A group is edited through the Molecule that holds its own atoms.
        molecule = structure instanceof Group group ? GroupFactory.getMolecule(group) : (Molecule) structure;
    }

    @Override
    public boolean removeAtom(AtomLike atom) {
        final Set<AtomLike> vertices = molecule.getGraph().vertexSet();
        if (vertices.size() == 1 && vertices.contains(atom)) return false;  // skip if there is only one atom
        boolean removed = molecule.getGraph().removeVertex(atom);
        // A false result means the atom is not a vertex here, so each group of the molecule is
        // tried in turn and the removal is announced on this molecule.
        if (!removed) {
            // check parts of the Molecule that are Groups
            for (Group group: Structures.getAllGroups(molecule)) {
                if (new DefaultEditor(group).removeAtom(atom)) {
                    molecule.fireAtomRemoved(atom);
                    // A group left with no atoms is itself removed from this molecule as an
                    // atom-like vertex.
                    if (group.getAtoms().findAny().isEmpty()) {
                        // now need to remove the Group itself from the Structure
                        if (new DefaultEditor(molecule).removeAtom(group)) {
                            molecule.fireAtomRemoved(group);
                        } else throw new UnsupportedOperationException("TODO: group is empty, but cannot remove from parent");
                    } else return true;
                }
            }
            return false;
        }
        // Splitting runs before the removal event, so listeners of that event already see the
        // molecule reduced to its largest component.
        handleDisconnection();
        molecule.fireAtomRemoved(atom);
        return removed;
    }

    private void handleDisconnection() {
        ConnectivityInspector<AtomLike, BondLike> inspector = new ConnectivityInspector<>(molecule.getGraph());
        List<Set<AtomLike>> connectedSets = inspector.connectedSets();
        // One component means the graph is still connected and no event fires.
        if (connectedSets.size() == 1) return; // cannot disconnect anything;
        fireStructureDisconnecting();

        List<Structure> disconnectedStructures = new ArrayList<>(3);
        Optional<Set<AtomLike>> largestSetOpt = getLargestSet(connectedSets);
        largestSetOpt.ifPresent(largestSet -> {
            connectedSets.remove(largestSet);
            // make largest set into the main Molecule
            Molecule remainder = createStructure(largestSet);

            connectedSets.forEach(set -> disconnectedStructures.add(createStructure(set)));
            // The molecule keeps its identity but its graph is swapped for the copy holding the
            // largest component.
            molecule.graph = remainder.graph;
            fireStructureDisconnected(disconnectedStructures);
        });
    }

    private Optional<Set<AtomLike>> getLargestSet(List<Set<AtomLike>> sets) {
        Set<AtomLike> largestSet = null;
        int maxSize = -1;
        for (Set<AtomLike> set : sets) {
            // The strict comparison keeps the first of equal sizes: sizes 3, 5, 5 pick the set at
            // index 1.
            if (set.size() > maxSize) {
                maxSize = set.size();
                largestSet = set;
            }
        }
        return Optional.ofNullable(largestSet);
    }

    private Molecule createStructure(Set<AtomLike> atoms) {
        Set<BondLike> bonds = new HashSet<>();
        Graph<AtomLike, BondLike> graph = molecule.getGraph();
        // Every bond touching a set member is collected; since the set is a whole component, both
        // ends of each bond are in it.
        atoms.forEach(a -> bonds.addAll(graph.edgesOf(a)));
        Graph<AtomLike, BondLike> newGraph = new SimpleGraph<>(BondLike.class);
        Graphs.addAllEdges(newGraph, graph, bonds);
        // A lone atom has no bonds for addAllEdges to bring in, so it is added as a vertex
        // directly.
        if (atoms.size() == 1) newGraph.addVertex(atoms.iterator().next());
        return new Molecule(newGraph);
    }

    @Override
    public boolean removeAtoms(Collection<AtomLike> atoms) {
        // The snapshot is taken before removal so that the events below fire only for atoms that
        // were really in the graph.
        HashSet<AtomLike> vertices = new HashSet<>(molecule.getGraph().vertexSet());
        // Removing exactly all atoms would leave an empty graph, so it is refused.
        if (vertices.size() == atoms.size() && vertices.containsAll(atoms)) return false;
        boolean removed = molecule.getGraph().removeAllVertices(atoms);
        if (!removed) return false;
        handleDisconnection();
        atoms.stream().filter(vertices::contains).forEach(molecule::fireAtomRemoved);
        return true;
    }

    @Override
    public boolean removeBond(BondLike bond) {
        // A lone bond that belongs to the molecule is never removed, so a two-atom molecule keeps
        // its bond.
        if (molecule.getGraph().edgeSet().size() == 1 && molecule.contains(bond)) return false;
        boolean removed = molecule.getGraph().removeEdge(bond);
        if (!removed) return false;
        handleDisconnection();
        molecule.fireBondRemoved(bond);
        return removed;
    }

    public void addStructureConnectListener(StructureConnectListener l) {
        listeners.add(StructureConnectListener.class, l);
    }

    public void removeStructureConnectListener(StructureConnectListener l) {
        listeners.remove(StructureConnectListener.class, l);
    }

    private void fireStructureDisconnecting() {
        StructureChangeEvent e = new StructureChangeEvent(molecule);
        getListeners().forEach(l -> l.structureDisconnecting(e));
    }

    private void fireStructureDisconnected(List<Structure> disconnectedStructures) {
        StructureChangeEvent e = new StructureChangeEvent(molecule, disconnectedStructures);
        getListeners().forEach(l -> l.structureDisconnected(e));
    }

    private List<StructureConnectListener> getListeners() {
        // A fresh array is taken from the list on each call, so listeners added or removed during
        // dispatch do not change the current round.
        return Arrays.asList(listeners.getListeners(StructureConnectListener.class));
    }
}
