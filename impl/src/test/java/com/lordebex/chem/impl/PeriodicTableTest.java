/*
 * Checks the periodic table obtained from the model factory: the group, period, block and category
 * descriptors of chosen elements, the category predicates, and the static group test. Several
 * cases pin down where an element is placed when more than one reading is plausible, such as
 * hydrogen, scandium and the two ends of the lanthanide row.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.ModelFactoryLoader;
import com.lordebex.chem.api.periodic.Block;
import com.lordebex.chem.api.periodic.Category;
import com.lordebex.chem.api.periodic.ElementDescriptor;
import com.lordebex.chem.api.periodic.IUPACGroup;
import com.lordebex.chem.api.periodic.Period;
import com.lordebex.chem.api.periodic.PeriodicTable;
import com.lordebex.chem.impl.periodic.DefaultPeriodicTable;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PeriodicTableTest {

    private final PeriodicTable table = ModelFactoryLoader.INSTANCE.getModelFactory().getPeriodicTable();

    @Test
    void chlorineIsAHalogenOfGroup17Period3() {
        ElementDescriptor cl = table.getDescriptor(ElementType.Cl);
        assertEquals(IUPACGroup._17, cl.getGroup());
        assertEquals(Period._3, cl.getPeriod());
        assertEquals(Block.P, cl.getBlock());
        assertEquals(Category.HALOGEN, cl.getCategory());
        assertTrue(table.isHalogen(ElementType.Cl));
        assertFalse(table.isNobleGas(ElementType.Cl));
        assertTrue(table.isNobleGas(ElementType.Ar));
    }

    @Test
    void categoryPrecedence() {
        // Hydrogen counts as another non-metal and not as an alkali metal, although it sits in
        // group 1.
        assertTrue(table.isCategory(ElementType.H, Category.OTHER_NON_METAL));
        assertFalse(table.isCategory(ElementType.H, Category.ALKALI));
        assertTrue(table.isCategory(ElementType.Na, Category.ALKALI));
        assertTrue(table.isCategory(ElementType.Fe, Category.TRANSITION));
        // Scandium, at the head of the d block, still counts as a transition metal.
        assertTrue(table.isCategory(ElementType.Sc, Category.TRANSITION));
        assertTrue(table.isCategory(ElementType.B, Category.METALLOID));
        assertTrue(table.isCategory(ElementType.Al, Category.OTHER_METAL));
        assertTrue(table.isCategory(ElementType.U, Category.ACTINIDE));
    }

    @Test
    void fBlockRowsAndGroupThree() {
        // La and Lu are both in the f block and both lanthanides, but only Lu is placed in group
        // 3; La reports group _0, while Y above them is in the d block.
        ElementDescriptor la = table.getDescriptor(ElementType.La);
        assertEquals(IUPACGroup._0, la.getGroup());
        assertEquals(Block.F, la.getBlock());
        assertEquals(Category.LANTHANIDE, la.getCategory());
        ElementDescriptor lu = table.getDescriptor(ElementType.Lu);
        assertEquals(IUPACGroup._3, lu.getGroup());
        assertEquals(Block.F, lu.getBlock());
        assertEquals(Category.LANTHANIDE, lu.getCategory());
        assertEquals(Block.D, table.getDescriptor(ElementType.Y).getBlock());
        assertEquals(Block.S, table.getDescriptor(ElementType.Ca).getBlock());
    }

    @Test
    void isGroup() {
        // isGroup is static and takes the element directly; iron falls in group 8, not group 9.
        assertTrue(DefaultPeriodicTable.isGroup(ElementType.Fe, IUPACGroup._8));
        assertFalse(DefaultPeriodicTable.isGroup(ElementType.Fe, IUPACGroup._9));
    }
}
