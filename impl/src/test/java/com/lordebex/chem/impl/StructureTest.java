/*
 * Checks structures built by the model factory from a seed atom, from a jgrapht graph or from a
 * group context. The tests cover mass, atom and bond counts, the direction of a bond and its ends,
 * charge, the splitting of ions, and the events sent to structure listeners and property-change
 * listeners.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.Structures;
import com.lordebex.chem.impl.event.AddedRecorder;

import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.Set;

import org.jgrapht.Graph;
import org.jgrapht.graph.SimpleGraph;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StructureTest {

    private final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();

    @Test
    void ethanol() {
        Atom c1 = factory.create(ElementType.C);
        Atom c2 = factory.create(ElementType.C);
        Atom o = factory.create(ElementType.O);
        Structure ethanol = factory.createStructure(c1);
        // In bondWith the first argument is the atom being added and the second is one already
        // present; getSource and getTarget on co below show the new atom as source and the
        // existing one as target.
        BondLike cc = ethanol.bondWith(c2, c1);
        BondLike co = ethanol.bondWith(o, c2, BondType.SINGLE);
        // Three H on C1, two on C2 and one on O give nine atoms joined by eight bonds.
        for (int i = 0; i < 3; i++) ethanol.bondWith(factory.create(ElementType.H), c1);
        for (int i = 0; i < 2; i++) ethanol.bondWith(factory.create(ElementType.H), c2);
        ethanol.bondWith(factory.create(ElementType.H), o);

        // 46.04 within 0.005 fits the sum of the common-isotope masses, 2 × 12.0 + 15.995 + 6 ×
        // 1.008.
        assertEquals(46.04, ethanol.getMass(), 0.005);
        assertEquals(9, ethanol.getAtoms().count());
        assertEquals(8, ethanol.getBonds().count());
        assertTrue(ethanol.getBonds().allMatch(b -> b.getType() == BondType.SINGLE));
        // C2 has four neighbours: C1, O and its two hydrogens.
        Set<AtomLike> neighbors = Structures.getNeighborsOf(ethanol, c2);
        assertEquals(4, neighbors.size());
        assertTrue(neighbors.containsAll(Set.of(c1, o)));
        assertSame(c1, Structures.getOpposite(ethanol, cc, c2));
        assertSame(c2, Structures.getOpposite(ethanol, cc, c1));
        // getOpposite throws when the given atom is not an end of the bond, as C1 is not on the
        // C-O bond.
        assertThrows(IllegalArgumentException.class, () -> Structures.getOpposite(ethanol, co, c1));
        assertSame(o, ethanol.getSource(co));
        assertSame(c2, ethanol.getTarget(co));
        // isBonded ignores bond direction and gives the same answer in either order.
        assertTrue(ethanol.isBonded(c1, c2));
        assertTrue(ethanol.isBonded(c2, c1));
        assertFalse(ethanol.isBonded(c1, o));
        assertTrue(ethanol.contains(o));
        assertTrue(ethanol.contains(co));
        // With no charges set, the total charge is present and zero.
        assertEquals(OptionalInt.of(0), ethanol.getCharge());
    }

    @Test
    void chargeAndIons() {
        Atom na = factory.create(ElementType.Na);
        Atom cl = factory.create(ElementType.Cl);
        na.setCharge(1);
        cl.setCharge(-1);
        // A graph of two vertices and no edge gives one structure holding both ions, whose charges
        // of +1 and -1 sum to zero.
        Graph<AtomLike, BondLike> graph = new SimpleGraph<>(BondLike.class);
        graph.addVertex(na);
        graph.addVertex(cl);
        Structure salt = factory.createStructure(graph);
        assertEquals(OptionalInt.of(0), salt.getCharge());
        // getIons splits the salt into one structure per ion, each carrying its own charge, and
        // these ion structures refuse bondWith.
        List<? extends Structure> ions = salt.getIons();
        assertEquals(2, ions.size());
        assertEquals(Set.of(OptionalInt.of(1), OptionalInt.of(-1)),
                Set.of(ions.get(0).getCharge(), ions.get(1).getCharge()));
        assertThrows(UnsupportedOperationException.class,
                () -> ions.get(0).bondWith(factory.create(ElementType.H), na));
    }

    @Test
    void structureListenerHearsAtomsAndBondsAdded() {
        Atom c = factory.create(ElementType.C);
        Structure structure = factory.createStructure(c);
        AddedRecorder recorder = new AddedRecorder();
        structure.addStructureListener(recorder);
        Atom o = factory.create(ElementType.O);
        BondLike bond = structure.bondWith(o, c, BondType.DOUBLE);
        assertEquals(List.of(o, bond), recorder.heard);
        assertEquals(BondType.DOUBLE, bond.getType());

        recorder.heard.clear();
        Atom h = factory.create(ElementType.H);
        // Here the existing atom comes first and the new one second, yet the listener still hears
        // h before the bond, so bondWith accepts the new atom on either side.
        BondLike toNewTarget = structure.bondWith(c, h);
        assertEquals(List.of(h, toNewTarget), recorder.heard);
        assertTrue(structure.isBonded(c, h));
    }

    @Test
    void propertyChangeListenersHearTheAtomsChanges() {
        Atom c = factory.create(ElementType.C);
        Structure structure = factory.createStructure(c);
        Atom o = factory.create(ElementType.O);
        structure.bondWith(o, c);
        Atom na = factory.create(ElementType.Na);
        Graph<AtomLike, BondLike> graph = new SimpleGraph<>(BondLike.class);
        graph.addVertex(na);
        Structure fromGraph = factory.createStructure(graph);
        Atom outer = factory.create(ElementType.N);
        // The third structure is built from a group context, so N is its outer atom and S is the
        // atom inside the group.
        Structure fromGroup = factory.createStructure(factory.create(factory.create(ElementType.S), outer));

        List<PropertyChangeEvent> heard = new ArrayList<>();
        // One shared list listens on all three structures; each atom change arrives once, through
        // the structure that holds the atom, so the events line up one per change and in order.
        for (Structure s : List.of(structure, fromGraph, fromGroup)) s.addPropertyChangeListener(heard::add);
        c.setCharge(1);
        o.setCoordinate(new Point2D.Double(1, 1));
        na.setCharge(1);
        outer.setLonePair(1);
        assertEquals(List.of(c, o, na, outer), heard.stream().map(PropertyChangeEvent::getSource).toList());
        // The coordinate change is reported under COORDINATE_PROPERTY.
        assertEquals(AtomLike.COORDINATE_PROPERTY, heard.get(1).getPropertyName());
    }
}
