/*
 * Singleton periodic table that packs each element's group and period into one int per ElementType
 * ordinal during class initialisation. getDescriptor unpacks the pair into a fresh
 * DefaultElementDescriptor. The category and group queries all go through that descriptor, so the
 * classification rules live there rather than here. The lanthanide and actinide rows are stored
 * with group 0 and are told apart by the descriptor's atomic-number ranges.
 */
package com.lordebex.chem.impl.periodic;

import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.periodic.Category;
import com.lordebex.chem.api.periodic.ElementDescriptor;
import com.lordebex.chem.api.periodic.IUPACGroup;
import com.lordebex.chem.api.periodic.PeriodicTable;

public enum DefaultPeriodicTable implements PeriodicTable {

    INSTANCE;

    /**
     * One slot per ElementType ordinal plus one spare; a slot that add never fills stays 0, which
     * decodes to group 0 and period 0.
     */
    private static final int[] TABLE = new int[ElementType.values().length + 1];

    private static void add(ElementType element, int group, int period) {
        // The group goes above bit 8 and the period in the low byte; e.g. iron, group 8, period 4,
        // stores (8 << 8) + 4 = 2052. Periods run 1–7, so they never spill into the group bits.
        TABLE[element.ordinal()] = (group << 8) + period;
    }

    static {
        // note group starts at 1. F-block elements are set as group zero.
        // hydrogen
        add(ElementType.H, 1, 1);
        // group 1, S-block
        add(ElementType.Li, 1, 2);
        add(ElementType.Na, 1, 3);
        add(ElementType.K, 1, 4);
        add(ElementType.Rb, 1, 5);
        add(ElementType.Cs, 1, 6);
        add(ElementType.Fr, 1, 7);
        // group 2
        add(ElementType.Be, 2, 2);
        add(ElementType.Mg, 2, 3);
        add(ElementType.Ca, 2, 4);
        add(ElementType.Sr, 2, 5);
        add(ElementType.Ba, 2, 6);
        add(ElementType.Ra, 2, 7);
        // group 3, D-block
        add(ElementType.Sc, 3, 4);
        add(ElementType.Y, 3, 5);
        // Lutetium and lawrencium are placed in group 3, yet the descriptor still gives them block
        // F and the lanthanide or actinide category from their atomic numbers and periods.
        add(ElementType.Lu, 3, 6);
        add(ElementType.Lr, 3, 7);
        // group 4
        add(ElementType.Ti, 4, 4);
        add(ElementType.Zr, 4, 5);
        add(ElementType.Hf, 4, 6);
        add(ElementType.Rf, 4, 7);
        // group 5
        add(ElementType.V, 5, 4);
        add(ElementType.Nb, 5, 5);
        add(ElementType.Ta, 5, 6);
        add(ElementType.Db, 5, 7);
        // group 6
        add(ElementType.Cr, 6, 4);
        add(ElementType.Mo, 6, 5);
        add(ElementType.W, 6, 6);
        add(ElementType.Sg, 6, 7);
        // group 7
        add(ElementType.Mn, 7, 4);
        add(ElementType.Tc, 7, 5);
        add(ElementType.Re, 7, 6);
        add(ElementType.Bh, 7, 7);
        // group 8
        add(ElementType.Fe, 8, 4);
        add(ElementType.Ru, 8, 5);
        add(ElementType.Os, 8, 6);
        add(ElementType.Hs, 8, 7);
        // group 9
        add(ElementType.Co, 9, 4);
        add(ElementType.Rh, 9, 5);
        add(ElementType.Ir, 9, 6);
        add(ElementType.Mt, 9, 7);
        // group 10
        add(ElementType.Ni, 10, 4);
        add(ElementType.Pd, 10, 5);
        add(ElementType.Pt, 10, 6);
        add(ElementType.Ds, 10, 7);
        // group 11
        add(ElementType.Cu, 11, 4);
        add(ElementType.Ag, 11, 5);
        add(ElementType.Au, 11, 6);
        add(ElementType.Rg, 11, 7);
        // group 12
        add(ElementType.Zn, 12, 4);
        add(ElementType.Cd, 12, 5);
        add(ElementType.Hg, 12, 6);
        add(ElementType.Cn, 12, 7);
        // group 13, P-block
        add(ElementType.B, 13, 2);
        add(ElementType.Al, 13, 3);
        add(ElementType.Ga, 13, 4);
        add(ElementType.In, 13, 5);
        add(ElementType.Tl, 13, 6);
        add(ElementType.Nh, 13, 7);
        // group 14
        add(ElementType.C, 14, 2);
        add(ElementType.Si, 14, 3);
        add(ElementType.Ge, 14, 4);
        add(ElementType.Sn, 14, 5);
        add(ElementType.Pb, 14, 6);
        add(ElementType.Fl, 14, 7);
        // group 15
        add(ElementType.N, 15, 2);
        add(ElementType.P, 15, 3);
        add(ElementType.As, 15, 4);
        add(ElementType.Sb, 15, 5);
        add(ElementType.Bi, 15, 6);
        add(ElementType.Mc, 15, 7);
        // group 16
        add(ElementType.O, 16, 2);
        add(ElementType.S, 16, 3);
        add(ElementType.Se, 16, 4);
        add(ElementType.Te, 16, 5);
        add(ElementType.Po, 16, 6);
        add(ElementType.Lv, 16, 7);
        // group 17
        add(ElementType.F, 17, 2);
        add(ElementType.Cl, 17, 3);
        add(ElementType.Br, 17, 4);
        add(ElementType.I, 17, 5);
        add(ElementType.At, 17, 6);
        add(ElementType.Ts, 17, 7);
        // group 18
        add(ElementType.He, 18, 1);
        add(ElementType.Ne, 18, 2);
        add(ElementType.Ar, 18, 3);
        add(ElementType.Kr, 18, 4);
        add(ElementType.Xe, 18, 5);
        add(ElementType.Rn, 18, 6);
        add(ElementType.Og, 18, 7);
        // lanthanide row, F-block
        add(ElementType.La, 0, 6);
        add(ElementType.Ce, 0, 6);
        add(ElementType.Pr, 0, 6);
        add(ElementType.Nd, 0, 6);
        add(ElementType.Pm, 0, 6);
        add(ElementType.Sm, 0, 6);
        add(ElementType.Eu, 0, 6);
        add(ElementType.Gd, 0, 6);
        add(ElementType.Tb, 0, 6);
        add(ElementType.Dy, 0, 6);
        add(ElementType.Ho, 0, 6);
        add(ElementType.Er, 0, 6);
        add(ElementType.Tm, 0, 6);
        add(ElementType.Yb, 0, 6);
        // actinide row, F-block
        add(ElementType.Ac, 0, 7);
        add(ElementType.Th, 0, 7);
        add(ElementType.Pa, 0, 7);
        add(ElementType.U, 0, 7);
        add(ElementType.Np, 0, 7);
        add(ElementType.Pu, 0, 7);
        add(ElementType.Am, 0, 7);
        add(ElementType.Cm, 0, 7);
        add(ElementType.Bk, 0, 7);
        add(ElementType.Cf, 0, 7);
        add(ElementType.Es, 0, 7);
        add(ElementType.Fm, 0, 7);
        add(ElementType.Md, 0, 7);
        add(ElementType.No, 0, 7);
    }

    public ElementDescriptor getDescriptor(ElementType element) {
        // Reverses the packing done in add: 2052 >> 8 gives group 8 and 2052 & 0xFF gives period
        // 4.
        int v = TABLE[element.ordinal()];
        int group = v >> 8;
        int period = v & 0xFF;
        // Each call makes a new descriptor, so its cached block and category are not shared and
        // every isCategory call computes the category again.
        return new DefaultElementDescriptor(element, group, period);
    }

    public boolean isHalogen(ElementType element) {
        return isCategory(element, Category.HALOGEN);
    }

    public boolean isNobleGas(ElementType element) {
        return isCategory(element, Category.NOBLE_GAS);
    }

    /**
     * isHalogen and isNobleGas both delegate here with a fixed category, comparing by identity.
     */
    public boolean isCategory(ElementType element, Category category) {
        ElementDescriptor descriptor = getDescriptor(element);
        return descriptor.getCategory() == category;
    }

    public static boolean isGroup(ElementType element, IUPACGroup group) {
        // Static entry point that goes through INSTANCE; e.g. lanthanum, stored with group 0,
        // yields IUPACGroup.values()[0].
        return INSTANCE.getDescriptor(element).getGroup() == group;
    }
}
