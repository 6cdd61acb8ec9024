package com.lordebex.chem.api;

import com.lordebex.chem.api.event.StructureConnectListener;
import com.lordebex.chem.api.event.StructureListener;

import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Set;

/**
 * A Structure is undirected graph of {@link AtomLike} and {@link BondLike}.
 */
public interface Structure {


    /**
     * No bond type given; use the three-argument form to choose the order.
     */
    BondLike bondWith(AtomLike a, AtomLike b);

    BondLike bondWith(AtomLike a, AtomLike b, BondType bondType);

    /**
     * Access the atoms of in the structure. It is not required that the atoms
     * form connections or that the structure is connected (see for instance ions).
     *
     * @return structure atoms
     */
    Set<AtomLike> getAtoms();


    Set<BondLike> getBonds();

    /**
     * Access the bonds connected to an atom in the structure.
     * @param a atom
     * @return the structure bonds
     */
    Set<BondLike> getBonds(AtomLike a);

    /**
     * For undirected structures the two ends are assigned arbitrarily. Use getSource and getTarget
     * when left-to-right order matters.
     */
    Pair<AtomLike, AtomLike> getAtoms(BondLike bond);

    boolean contains(AtomLike a);

    /**
     * Only asks whether a and b share a bond. Use getBonds(a) to reach the bond objects.
     */
    boolean isBonded(AtomLike a, AtomLike b);

    /**
     * Get the source on an bond (by default) left most atom (according to x coordinate) forming the
     * bond.
     *
     * @return the source atom or null
     */
    AtomLike getSource(BondLike a);

    /**
     * Get the target on an bond (by default) right most atom (according to x coordinate) forming the
     * bond.
     *
     * @return the target atom or null
     */
    AtomLike getTarget(BondLike a);

    /**
     * Plain int, unlike AtomLike.getCharge, so an undefined charge cannot be told apart from zero
     * at this level.
     */
    int getCharge();


    /**
     *
     * @return ions consisting of a disjoint set of every atom in the structure
     */
    List<? extends Structure> getIons();


    /**
     * Receives atom and bond add and remove events; connect and disconnect events go to
     * StructureConnectListener instead.
     */
    void addStructureListener(StructureListener structureListener);

    void removeStructureListener(StructureListener structureListener);

    void addStructureConnectListener(StructureConnectListener structureConnectListener);

    void removeStructureConnectListener(StructureConnectListener structureConnectListener);

    void addPropertyChangeListener(PropertyChangeListener propertyChangeListener);

    void removePropertyChangeListener(PropertyChangeListener propertyChangeListener);
}
