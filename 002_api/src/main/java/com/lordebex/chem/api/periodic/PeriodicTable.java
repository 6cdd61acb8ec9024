/*
 * Holds the group and period of each element type packed into one int per enum ordinal, filled
 * once by the static block, and builds an ElementDescriptor from that entry on request. The
 * category tests call getDescriptor and compare its category, so each call creates a fresh
 * descriptor and nothing is cached between calls.
 */
package com.lordebex.chem.api.periodic;

import com.lordebex.chem.api.ElementType;

import static com.lordebex.chem.api.ElementType.*;

public enum PeriodicTable {
    INSTANCE;

    /**
     * Each enum position contains both the group (0-18, 0 for lanthanides and
     * actinides) and period (1-7) of the element in the Periodic Table. The
     * upper bits hold the group, and the bottom byte the period
     */
    private static final int[] TABLE = new int[ElementType.values().length+1];

    static  {
        // Each element must appear here once; the entry decoded by getDescriptor is whatever add
        // stored for that ordinal.
        add(H, 1,1);
        add(Li, 1,2);
        add(Na, 1,3);
        add(K, 1,4);
        add(Rb, 1,5);
        add(Cs, 1,6);
        add(Fr, 1,7);

        add(Be, 2,2);
        add(Mg, 2,3);
        add(Ca, 2,4);
        add(Sr, 2,5);
        add(Ba, 2,6);
        add(Ra, 2,7);

        // Atom numbers 71 and 103 are given group 3 here, while the rest of their rows use group 0
        // below; ElementDescriptor treats both as f-block.
        add(Sc, 3,4);
        add(Y, 3,5);
        add(Lu, 3,6);
        add(Lr, 3,7);

        add(Ti, 4,4);
        add(Zr, 4,5);
        add(Hf, 4,6);
        add(Rf, 4,7);

        add(V, 5,4);
        add(Nb, 5,5);
        add(Ta, 5,6);
        add(Db, 5,7);

        add(Cr, 6,4);
        add(Mo, 6,5);
        add(W, 6,6);
        add(Sg, 6,7);

        add(Mn, 7,4);
        add(Tc, 7,5);
        add(Re, 7,6);
        add(Bh, 7,7);

        add(Fe, 8,4);
        add(Ru, 8,5);
        add(Os, 8,6);
        add(Hs, 8,7);

        add(Co, 9,4);
        add(Rh, 9,5);
        add(Ir, 9,6);
        add(Mt, 9,7);

        add(Ni, 10,4);
        add(Pd, 10,5);
        add(Pt, 10,6);
        add(Ds, 10,7);

        add(Cu, 11,4);
        add(Ag, 11,5);
        add(Au, 11,6);
        add(Rg, 11,7);

        add(Zn, 12,4);
        add(Cd, 12,5);
        add(Hg, 12,6);
        add(Cn, 12,7);

        add(B, 13,2);
        add(Al, 13,3);
        add(Ga, 13,4);
        add(In, 13,5);
        add(Tl, 13,6);
        add(Nh, 13,7);

        add(C, 14,2);
        add(Si, 14,3);
        add(Ge, 14,4);
        add(Sn, 14,5);
        add(Pb, 14,6);
        add(Fl, 14,7);

        add(N, 15,2);
        add(P, 15,3);
        add(As, 15,4);
        add(Sb, 15,5);
        add(Bi, 15,6);
        add(Mc, 15,7);

        add(O, 16,2);
        add(S, 16,3);
        add(Se, 16,4);
        add(Te, 16,5);
        add(Po, 16,6);
        add(Lv, 16,7);

        add(F, 17,2);
        add(Cl, 17,3);
        add(Br, 17,4);
        add(I, 17,5);
        add(At, 17,6);
        add(Ts, 17,7);

        add(He, 18,1);
        add(Ne, 18,2);
        add(Ar, 18,3);
        add(Kr, 18,4);
        add(Xe, 18,5);
        add(Rn, 18,6);
        add(Og, 18,7);

        // Group 0 marks the lanthanide and actinide rows, which have no IUPAC group column of
        // their own.
        add(La, 0,6);
        add(Ce, 0,6);
        add(Pr, 0,6);
        add(Nd, 0,6);
        add(Pm, 0,6);
        add(Sm, 0,6);
        add(Eu, 0,6);
        add(Gd, 0,6);
        add(Tb, 0,6);
        add(Dy, 0,6);
        add(Ho, 0,6);
        add(Er, 0,6);
        add(Tm, 0,6);
        add(Yb, 0,6);

        add(Ac, 0,7);
        add(Th, 0,7);
        add(Pa, 0,7);
        add(U, 0,7);
        add(Np, 0,7);
        add(Pu, 0,7);
        add(Am, 0,7);
        add(Cm, 0,7);
        add(Bk, 0,7);
        add(Cf, 0,7);
        add(Es, 0,7);
        add(Fm, 0,7);
        add(Md, 0,7);
        add(No, 0,7);
    }

    /**
     * Shifts the group above the low byte and adds the period, so add(C, 14, 2) stores 14 * 256 +
     * 2 = 3586; a period must fit in 8 bits for this to decode.
     */
    private static void add(ElementType e, int group, int period) {
        TABLE[e.ordinal()] = (group << 8) + period;
    }

    /**
     * Reverses add: for 3586 the shift gives group 14 and masking with 0xFF gives period 2.
     */
    public ElementDescriptor getDescriptor(ElementType element) {
        int entry = TABLE[element.ordinal()];
        int group = (entry >> 8);
        int period = entry & 0xFF;
        return new ElementDescriptor(element, group, period);
    }

    public boolean isHalogen(ElementType element) {
        return isCategory(element, Category.HALOGEN);
    }

    public boolean isNobleGas(ElementType element) {
        return isCategory(element, Category.NOBLE_GAS);
    }

    /**
     * Compares against the descriptor's computed category, so it returns true for exactly one
     * category per element.
     */
    public boolean isCategory(ElementType element, Category cat) {
        ElementDescriptor descriptor = getDescriptor(element);
        return descriptor.getCategory() == cat;
    }

    /**
     * Static form that goes through the single INSTANCE and compares the group constant chosen by
     * ordinal.
     */
    public static boolean isGroup(ElementType element, IUPACGroup group) {
        return INSTANCE.getDescriptor(element).getGroup() == group;
    }
}
