/*
 * Declares a molecule as a graph whose vertices are atom-likes and whose edges are bonds. It
 * offers lookups of atoms, bonds and their ends, bond creation between two atoms, and groups added
 * from a creation context. It also reports charge and ions and registers listeners for structural
 * and property changes.
 */
package com.lordebex.chem.api;

import com.lordebex.chem.api.event.StructureListener;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.api.group.GroupCreationContext;

import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.OptionalInt;
import java.util.stream.Stream;

/**
 * Represents a single molecule of atoms connected by bonds
 * <p>
 * This is the event source for {@link StructureListener}s
 */
public interface Structure {

    double getMass();

    BondLike bondWith(AtomLike begin, AtomLike end);

    BondLike bondWith(AtomLike begin, AtomLike end, BondType type);

    Stream<AtomLike> getAtoms();

    Stream<BondLike> getBonds();

    Stream<BondLike> getBonds(AtomLike atom);

    Pair<AtomLike, AtomLike> getAtoms(BondLike bond);

    boolean contains(AtomLike atomLike);

    boolean contains(BondLike bond);

    boolean isBonded(AtomLike begin, AtomLike end);

    boolean isExpanded(Group group);

    /**
     * Bonds have a source and a target; Structures.getOpposite uses both to find the far end from
     * either side.
     */
    AtomLike getSource(BondLike bond);

    AtomLike getTarget(BondLike bond);

    <T extends Group> T addGroup(GroupCreationContext<T> context);

    Stream<Group> getGroups();

    OptionalInt getCharge();

    List<? extends Structure> getIons();

    void addStructureListener(StructureListener listener);

    void removeStructureListener(StructureListener listener);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
