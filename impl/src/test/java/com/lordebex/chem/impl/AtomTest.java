/*
 * Tests atoms built by the factory that ModelFactoryLoader supplies. They cover symbols and masses
 * per isotope, coordinates, the six electron-state values and their change events, the refusal of
 * negative counts, and merging a DefaultElectronState into an atom. The listen helper records
 * events in firing order, so the tests can assert on event names, order and old and new values.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.eState.ElectronState;

import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AtomTest {

    private final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();

    @Test
    void createAtoms() {
        Atom carbon = factory.create(ElementType.C);
        assertEquals("C", carbon.getSymbol());
        assertTrue(carbon.isOf(ElementType.C));
        assertEquals(12.0, carbon.getMass());
        // A carbon built without a coordinate must still return a point, with NaN as its x.
        assertTrue(Double.isNaN(carbon.getCoordinate().getX()));

        // Mass number 2 gives the symbol D and 3 gives T, while mass 99 for carbon must throw
        // IllegalArgumentException.
        Atom deuterium = factory.create(ElementType.H, 2);
        assertEquals("D", deuterium.getSymbol());
        assertEquals(2.014101778, deuterium.getMass(), 1e-9);
        assertEquals("T", factory.create(ElementType.H, 3).getSymbol());
        assertEquals("H", factory.create(ElementType.H).getSymbol());
        assertThrows(IllegalArgumentException.class, () -> factory.create(ElementType.C, 99));
    }

    @Test
    void coordinateChangeIsHeard() {
        Point2D point = new Point2D.Double(1, 2);
        Atom atom = factory.create(ElementType.N, point);
        // The atom must keep the exact Point2D it was given, which lets the event's old value be
        // checked with assertSame.
        assertSame(point, atom.getCoordinate());
        List<PropertyChangeEvent> events = listen(atom);
        Point2D moved = new Point2D.Double(3, 4);
        atom.setCoordinate(moved);
        // Only the first recorded event is checked, so further events would not fail this test.
        assertEquals(AtomLike.COORDINATE_PROPERTY, events.get(0).getPropertyName());
        assertSame(point, events.get(0).getOldValue());
        assertSame(moved, atom.getCoordinate());
    }

    @Test
    void electronStateValuesAreSetReadAndHeard() {
        Atom atom = factory.create(ElementType.N);
        List<PropertyChangeEvent> events = listen(atom);
        atom.setCharge(-1);
        atom.setRadical(1);
        atom.setOxidationState(-3);
        atom.setLonePair(2);
        atom.setImplicitH(2);
        atom.setValence(3);
        assertEquals(OptionalInt.of(-1), atom.getCharge());
        assertTrue(atom.hasCharge());
        assertEquals(OptionalInt.of(1), atom.getRadical());
        assertEquals(OptionalInt.of(-3), atom.getOxidationState());
        assertEquals(OptionalInt.of(2), atom.getLonePair());
        assertEquals(OptionalInt.of(2), atom.getImplicitH());
        // Comparing whole lists demands exactly six events, one per setter, in the order the
        // setters were called.
        assertEquals(List.of(ElectronState.CHARGE_PROPERTY, ElectronState.RADICAL_PROPERTY,
                        ElectronState.OXIDATION_STATE_PROPERTY, ElectronState.LONE_PAIR_PROPERTY,
                        ElectronState.IMPLICIT_H_PROPERTY, ElectronState.VALENCE_PROPERTY),
                events.stream().map(PropertyChangeEvent::getPropertyName).toList());
        // The sixth event comes from setValence, and its old value is empty because valence was
        // unset before.
        assertEquals(OptionalInt.of(3), events.get(5).getNewValue());
        assertEquals(OptionalInt.empty(), events.get(5).getOldValue());
    }

    @Test
    void negativeCountsAreRefused() {
        Atom atom = factory.create(ElementType.O);
        assertThrows(IllegalArgumentException.class, () -> atom.setRadical(-1));
        assertThrows(IllegalArgumentException.class, () -> atom.setLonePair(-1));
        assertThrows(IllegalArgumentException.class, () -> atom.setImplicitH(-1));
        // A refused setter must leave the value unset, and this is checked here for radical only.
        assertTrue(atom.getRadical().isEmpty());
    }

    @Test
    void setElectronStateCopiesPresentValuesAndIsHeard() {
        Atom atom = factory.create(ElementType.O);
        atom.setLonePair(2);
        // DefaultElectronState.setState throws unless both states hold the very same configuration
        // instance, so this state is built from oxygen's configuration.
        DefaultElectronState state = new DefaultElectronState(ElementType.O.getElectronConfiguration(),
                new PropertyChangeSupport(this));
        state.setCharge(-1);
        List<PropertyChangeEvent> events = listen(atom);
        // The source sets only charge, so the atom's lone pair of 2 must survive, because empty
        // source values leave the target unchanged.
        atom.setElectronState(state);
        assertEquals(OptionalInt.of(-1), atom.getCharge());
        assertEquals(OptionalInt.of(2), atom.getLonePair());
        assertTrue(events.stream().anyMatch(e -> e.getPropertyName().equals(Atom.ELECTRON_STATE_PROPERTY)));

        DefaultElectronState cation = new DefaultElectronState(ElementType.O.getElectronConfiguration(),
                new PropertyChangeSupport(this));
        cation.setCharge(1);
        // With only charge set, the count is minus the charge: -1 gives 1 and +1 gives -1, a
        // difference of 2.
        assertEquals(cation.getElectronCount() + 2, state.getElectronCount());
    }

    private static List<PropertyChangeEvent> listen(AtomLike atom) {
        List<PropertyChangeEvent> events = new ArrayList<>();
        // The method reference to List.add stores each event in the order fired.
        atom.addPropertyChangeListener(events::add);
        return events;
    }
}
