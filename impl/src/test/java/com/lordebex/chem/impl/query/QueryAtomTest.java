/*
 * Checks the query atoms and how AnyAtomComparator matches them against plain atoms, where 0 means
 * a match and a mismatch gets a sign. It also checks that accept dispatches each kind to its own
 * visit overload. A QueryAtomVisitor handles every query kind, while a plain AtomVisitor handles
 * only real atoms and groups.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactory;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.group.BasicGroup;
import com.lordebex.chem.api.group.RepeatingGroup;
import com.lordebex.chem.api.query.AnyAtom;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class QueryAtomTest {

    private final ModelFactory factory = ModelFactoryLoader.INSTANCE.getModelFactory();

    @Test
    void anyAtomMatchesAnyAtom() {
        AnyAtom any = ModelFactoryLoader.INSTANCE.getQueryFactory().createAnyAtom();
        assertEquals("*", any.getSymbol());
        // The wildcard has no element, so its mass is NaN.
        assertTrue(Double.isNaN(any.getMass()));
        // The wildcard matches in either argument order, here against C and then U.
        assertEquals(0, AnyAtomComparator.INSTANCE.compare(any, factory.create(ElementType.C)));
        assertEquals(0, AnyAtomComparator.INSTANCE.compare(factory.create(ElementType.U), any));
    }

    @Test
    void halideMatchesHalogensOnly() {
        Halide halide = new Halide();
        assertEquals("X", halide.getSymbol());
        assertEquals(0, AnyAtomComparator.INSTANCE.compare(halide, factory.create(ElementType.Cl)));
        assertEquals(0, AnyAtomComparator.INSTANCE.compare(factory.create(ElementType.Cl), halide));
        // The sign of a mismatch follows argument order: carbon first and halide second gives 1,
        // and the reverse gives -1.
        assertEquals(1, AnyAtomComparator.INSTANCE.compare(factory.create(ElementType.C), halide));
        // Two separate Halide instances compare as equal.
        assertEquals(0, halide.compareTo(new Halide()));
        assertEquals(-1, AnyAtomComparator.INSTANCE.compare(halide, factory.create(ElementType.C)));
    }

    @Test
    void atomsMatchByElement() {
        Atom carbon = factory.create(ElementType.C);
        Atom oxygen = factory.create(ElementType.O);
        assertEquals(0, AnyAtomComparator.INSTANCE.compare(carbon, factory.create(ElementType.C)));
        // Plain atoms compare by element, with C before O, so the result is non-zero and changes
        // sign when the arguments swap.
        assertTrue(AnyAtomComparator.INSTANCE.compare(carbon, oxygen) < 0);
        assertTrue(AnyAtomComparator.INSTANCE.compare(oxygen, carbon) > 0);
    }

    @Test
    void noHydrogenAnyAtomMatchesAllButHydrogen() {
        NoHydrogenAnyAtom a = new NoHydrogenAnyAtom();
        assertEquals(0, AnyAtomComparator.INSTANCE.compare(a, factory.create(ElementType.C)));
        assertEquals(0, AnyAtomComparator.INSTANCE.compare(factory.create(ElementType.C), a));
        // Hydrogen is the one mismatch, with the sign again following argument order.
        assertEquals(-1, AnyAtomComparator.INSTANCE.compare(a, factory.create(ElementType.H)));
        assertEquals(1, AnyAtomComparator.INSTANCE.compare(factory.create(ElementType.H), a));
    }

    @Test
    void acceptCallsTheMatchingVisit() {
        RecordingVisitor visitor = new RecordingVisitor();
        Atom outer = factory.create(ElementType.C);
        Structure structure = factory.createStructure(outer);
        BasicGroup group = structure.addGroup(factory.create(factory.create(ElementType.O), outer));
        AnyAtom any = ModelFactoryLoader.INSTANCE.getQueryFactory().createAnyAtom();
        Halide halide = new Halide();
        NoHydrogenAnyAtom a = new NoHydrogenAnyAtom();
        // Each accept calls the visit overload for its own kind, so the visitor records the items
        // in call order.
        outer.accept(visitor);
        group.accept(visitor);
        any.accept(visitor);
        halide.accept(visitor);
        a.accept(visitor);
        assertEquals(List.of(outer, group, any, halide, a), visitor.visited);

        List<AtomLike> plain = new ArrayList<>();
        AtomVisitor atomVisitor = new AtomVisitor() {
            public void visit(Atom leaf) { plain.add(leaf); }
            public void visit(BasicGroup basicGroup) { plain.add(basicGroup); }
            public void visit(RepeatingGroup repeatingGroup) { plain.add(repeatingGroup); }
        };
        // Given a plain AtomVisitor, the halide and the no-hydrogen query record nothing, so only
        // the real atom ends up in the list.
        halide.accept(atomVisitor);
        a.accept(atomVisitor);
        outer.accept(atomVisitor);
        assertEquals(List.of(outer), plain);
    }

    /**
     * Records every visited item in call order, with one overload for each kind the query visitor
     * declares.
     */
    static class RecordingVisitor implements QueryAtomVisitor {
        final List<AtomLike> visited = new ArrayList<>();

        public void visit(Atom leaf) { visited.add(leaf); }
        public void visit(BasicGroup basicGroup) { visited.add(basicGroup); }
        public void visit(RepeatingGroup repeatingGroup) { visited.add(repeatingGroup); }
        public void visit(AnyAtom anyAtom) { visited.add(anyAtom); }
        public void visit(Halide halide) { visited.add(halide); }
        public void visit(NoHydrogenAnyAtom noHydrogenAnyAtom) { visited.add(noHydrogenAnyAtom); }
    }
}
