/*
 * Exercises the Editor from the model factory on a small carbon chain and on a group, checking
 * which removals it accepts, what is left afterwards and which events it raises. Each test
 * instance builds a fresh four-carbon chain through the field initializers, so the chain and the
 * bond list start over for every test. Field order matters here: butane is made by chain(), which
 * fills the chain array and the bond list declared above it. Removals report success as a boolean,
 * and events are gathered by listeners attached before the edit.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.Editor;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.event.AtomChangeEvent;
import com.lordebex.chem.api.event.StructureChangeEvent;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.impl.event.CompositeStructureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EditorTest {

    private final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();
    /**
     * Holds the four carbons in chain order; chain() fills it, so it must be initialised before
     * butane.
     */
    private final Atom[] chain = new Atom[4];
    /**
     * bonds.get(i) joins chain[i+1] to chain[i] in creation order, so bonds.get(0) is the C1-C0
     * bond.
     */
    private final List<BondLike> bonds = new ArrayList<>();
    private final Structure butane = chain();

    /** C0-C1-C2-C3 */
    private Structure chain() {
        for (int i = 0; i < chain.length; i++) chain[i] = factory.create(ElementType.C);
        Structure structure = factory.createStructure(chain[0]);
        // Each new atom is bonded to the previous one, which is already in the structure, so the
        // chain grows outward from C0.
        for (int i = 1; i < chain.length; i++) bonds.add(structure.bondWith(chain[i], chain[i - 1]));
        return structure;
    }

    private Set<AtomLike> atoms(Structure structure) {
        return structure.getAtoms().collect(Collectors.toSet());
    }

    /** The atoms the structure reports removed, in order. */
    private List<AtomLike> removedFrom(Structure structure) {
        List<AtomLike> removed = new ArrayList<>();
        // The listener is registered before any edit so that every later removal is captured; the
        // returned list is live and fills as events arrive.
        structure.addStructureListener(new CompositeStructureAdapter() {
            @Override
            public void atomRemoved(AtomChangeEvent event) {
                removed.add(event.getAtomLike());
            }
        });
        return removed;
    }

    @Test
    void removeAtomKeepsTheLargestFragmentAndReportsTheRest() {
        Editor editor = factory.getEditor(butane);
        List<StructureChangeEvent> disconnected = new ArrayList<>();
        List<AtomLike> removed = removedFrom(butane);
        editor.addStructureConnectListener(new CompositeStructureAdapter() {
            @Override
            public void structureDisconnected(StructureChangeEvent event) {
                disconnected.add(event);
            }
        });

        // Removing C1 splits butane into {C0} and {C2, C3}; the two-atom part stays as butane, C0
        // comes back as the single disconnected fragment, and only C1 itself is reported as
        // removed.
        assertTrue(editor.removeAtom(chain[1]));
        assertEquals(Set.of(chain[2], chain[3]), atoms(butane));
        assertEquals(1, butane.getBonds().count());
        assertEquals(1, disconnected.size());
        List<? extends Structure> fragments = disconnected.get(0).getDisconnectedStructures();
        assertEquals(1, fragments.size());
        assertEquals(Set.of(chain[0]), atoms(fragments.get(0)));
        assertEquals(List.of(chain[1]), removed);
        // A second removal of the same atom returns false because it is no longer in the
        // structure.
        assertFalse(editor.removeAtom(chain[1]));
    }

    @Test
    void theLastAtomAndTheOnlyBondAreRefused() {
        Atom c = factory.create(ElementType.C);
        Structure methane = factory.createStructure(c);
        // A structure with only one atom refuses to lose it, and the asserts below show that a
        // lone bond is likewise refused and kept.
        assertFalse(factory.getEditor(methane).removeAtom(c));
        assertEquals(1, methane.getAtoms().count());

        Atom o = factory.create(ElementType.O);
        BondLike co = methane.bondWith(o, c);
        assertFalse(factory.getEditor(methane).removeBond(co));
        assertTrue(methane.contains(co));
    }

    @Test
    void removeAtomsAndBonds() {
        Editor editor = factory.getEditor(butane);
        // Removing all four atoms at once is refused, while removing only the end atom C3 is
        // accepted.
        assertFalse(editor.removeAtoms(List.of(chain)));
        assertTrue(editor.removeAtoms(List.of(chain[3])));
        assertEquals(Set.of(chain[0], chain[1], chain[2]), atoms(butane));

        // Dropping the C1-C0 bond leaves C0 unattached, and the structure keeps C1 and C2 while
        // losing C0 along with the bond.
        assertTrue(editor.removeBond(bonds.get(0)));
        assertEquals(Set.of(chain[1], chain[2]), atoms(butane));
        assertFalse(butane.contains(bonds.get(0)));
        assertFalse(editor.removeBond(bonds.get(0)));
    }

    @Test
    void removeAtomTakesAnAtomOutOfAGroup() {
        Atom c = factory.create(ElementType.C);
        Atom o = factory.create(ElementType.O);
        Atom h = factory.create(ElementType.H);
        Structure structure = factory.createStructure(c);
        Group group = structure.addGroup(factory.create(o, c));
        group.bondWith(h, o);
        List<AtomLike> removed = removedFrom(structure);
        Editor editor = factory.getEditor(structure);

        // An atom that was never added to the structure cannot be removed.
        assertFalse(editor.removeAtom(factory.create(ElementType.N)));
        assertTrue(editor.removeAtom(h));
        assertFalse(group.contains(h));
        assertTrue(group.contains(o));
        assertEquals(List.of(h), removed);
        // Once H is gone, O is the group's only atom, and removing it is refused.
        assertFalse(editor.removeAtom(o));
    }
}
