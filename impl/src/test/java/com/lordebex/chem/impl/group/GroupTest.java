/*
 * Checks groups attached to a structure through creation contexts: the group holds the inner atom,
 * is bonded to the outer atom and counts toward the structure's mass. Further tests show a group
 * acting as a structure of its own (bonds, listeners, nested groups), the expanded flag following
 * the molecule's events, the refusal of bad contexts, and the mass and symbol of repetitions.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Attachment;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.Pair;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.Structures;
import com.lordebex.chem.api.group.BasicGroup;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.api.group.RepeatingGroup;
import com.lordebex.chem.impl.Molecule;
import com.lordebex.chem.impl.event.AddedRecorder;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GroupTest {

    private final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();

    @Test
    void addGroupAttachesTheInnerAtomToTheOuter() {
        Atom outer = factory.create(ElementType.C);
        Atom inner = factory.create(ElementType.O);
        Structure structure = factory.createStructure(outer);

        // factory.create(inner, outer) gives a context asking for inner to be grouped and bonded
        // to outer, which must already be in the structure.
        BasicGroup group = structure.addGroup(factory.create(inner, outer));

        assertEquals(List.of(inner), group.getAtoms().toList());
        // The group's mass counts only its own atoms, while the structure's mass counts both the
        // outer atom and the group's contents.
        assertEquals(inner.getMass(), group.getMass());
        assertEquals(outer.getMass() + inner.getMass(), structure.getMass());
        // The structure bonds the group itself, as an atom-like, to the outer atom.
        assertTrue(structure.isBonded(group, outer));
        List<Attachment> attachments = group.getAttachments();
        assertEquals(1, attachments.size());
        assertSame(inner, attachments.get(0).getInnerEnd());
        assertSame(outer, attachments.get(0).getOuterEnd());
        assertTrue(group.isAttachmentPoint(inner));
        assertEquals(List.of(group), Structures.getAllGroups(structure));
        // A context that does not override the bond type asks for a single bond.
        assertEquals(BondType.SINGLE, structure.getBonds().findFirst().orElseThrow().getType());

        Atom oxygen = factory.create(ElementType.O);
        // An anonymous subclass overrides getBondType; the chosen type reaches both the
        // structure's bond and the attachment record.
        BasicGroup doubleBonded = structure.addGroup(new DefaultGroupCreationContext<>(oxygen, outer, BasicGroup.class) {
            @Override
            public BondType getBondType() {
                return BondType.DOUBLE;
            }
        });
        assertEquals(BondType.DOUBLE, structure.getBonds(doubleBonded).findFirst().orElseThrow().getType());
        assertEquals(BondType.DOUBLE, doubleBonded.getAttachments().get(0).getBondType());
    }

    @Test
    void aGroupReadsAsExpandedBetweenItsExpandedAndContractedEvents() {
        Atom outer = factory.create(ElementType.C);
        Structure structure = factory.createStructure(outer);
        BasicGroup group = structure.addGroup(factory.create(factory.create(ElementType.O), outer));
        ((Molecule) structure).fireGroupExpanded(group);
        assertTrue(group.isExpanded());
        ((Molecule) structure).fireGroupContracted(group);
        assertFalse(group.isExpanded());
    }

    @Test
    void aGroupAnswersAsTheStructureItIs() {
        Atom outer = factory.create(ElementType.C);
        Atom inner = factory.create(ElementType.O);
        Structure structure = factory.createStructure(outer);
        BasicGroup group = structure.addGroup(factory.create(inner, outer));
        assertTrue(group.contains(inner));
        // contains counts only atoms inside the group; the outer end stays in the enclosing
        // structure.
        assertFalse(group.contains(outer));

        AddedRecorder recorder = new AddedRecorder();
        group.addStructureListener(recorder);
        Atom hydrogen = factory.create(ElementType.H);
        // Bonding onto the group notifies the group's own listener with the new atom first and
        // then the bond, just as a structure does.
        BondLike bond = group.bondWith(hydrogen, inner);
        assertEquals(List.of(hydrogen, bond), recorder.heard);
        assertTrue(group.contains(hydrogen));
        assertEquals(List.of(bond), group.getBonds().toList());
        assertEquals(List.of(bond), group.getBonds(inner).toList());
        Pair<AtomLike, AtomLike> ends = group.getAtoms(bond);
        assertEquals(Set.of(inner, hydrogen), Set.of(ends.s, ends.t));
        assertEquals(inner.getMass() + hydrogen.getMass(), group.getMass());

        BasicGroup nested = group.addGroup(factory.create(factory.create(ElementType.N), inner));
        // getAllGroups lists the nested group after its parent, so it reaches groups inside
        // groups.
        assertEquals(List.of(group, nested), Structures.getAllGroups(structure));

        // getAttachment takes the outer end first and the inner end second; the reversed order
        // finds nothing.
        assertSame(inner, group.getAttachment(outer, inner).orElseThrow().getInnerEnd());
        assertTrue(group.getAttachment(inner, outer).isEmpty());
    }

    @Test
    void addGroupRefusesAnOuterEndOutsideAndRepeatingGroups() {
        Structure structure = factory.createStructure(ElementType.C);
        Atom stranger = factory.create(ElementType.N);
        // An outer end that is not in the structure is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> structure.addGroup(factory.create(factory.create(ElementType.O), stranger)));
        Atom outer = structure.getAtoms().map(Atom.class::cast).findFirst().orElseThrow();
        // A context asking for a RepeatingGroup is refused with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
                () -> structure.addGroup(factory.create(factory.create(ElementType.O), outer, RepeatingGroup.class)));
    }

    @Test
    void createStructureFromAGroupContext() {
        Atom outer = factory.create(ElementType.C);
        // The structure is seeded with the outer atom and gets the group bonded to it.
        Structure structure = factory.createStructure(factory.create(factory.create(ElementType.O), outer));
        assertEquals(2, structure.getAtoms().count());
        assertTrue(structure.contains(outer));
        Group group = structure.getGroups().findFirst().orElseThrow();
        assertInstanceOf(BasicGroup.class, group);
        assertTrue(structure.isBonded(outer, group));
    }

    @Test
    void repetitionMass() {
        // A definite repetition multiplies the unit mass, 3 × 14.0 = 42.0, and a count of 1 is
        // rejected.
        assertEquals(42.0, new DefiniteRepetition(3).calculateMass(14.0));
        assertEquals("3", new DefiniteRepetition(3).getSymbol());
        assertThrows(IllegalArgumentException.class, () -> new DefiniteRepetition(1));
        // A 2-4 range and the null repetition have no definite count, so their mass is NaN.
        assertTrue(Double.isNaN(new RangeRepetition(2, 4).calculateMass(14.0)));
        assertEquals("2-4", new RangeRepetition(2, 4).getSymbol());
        assertTrue(Double.isNaN(NullRepetition.INSTANCE.calculateMass(14.0)));
    }
}
