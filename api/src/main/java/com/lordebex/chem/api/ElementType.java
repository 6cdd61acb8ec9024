package com.lordebex.chem.api;

import com.lordebex.chem.api.eState.ElectronConfiguration;

import java.util.Optional;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * The 118 elements in atomic-number order, each named by its symbol. Everything but the atomic
 * number and the symbol comes from the element dictionary that the loader found, fetched once per
 * element, so an element's isotopes are the same objects on every call.
 */
public enum ElementType implements Element {

    H, He, Li, Be, B, C, N, O, F, Ne, Na, Mg, Al, Si, P, S, Cl, Ar, K, Ca, Sc, Ti, V, Cr, Mn, Fe,
    Co, Ni, Cu, Zn, Ga, Ge, As, Se, Br, Kr, Rb, Sr, Y, Zr, Nb, Mo, Tc, Ru, Rh, Pd, Ag, Cd, In, Sn,
    Sb, Te, I, Xe, Cs, Ba, La, Ce, Pr, Nd, Pm, Sm, Eu, Gd, Tb, Dy, Ho, Er, Tm, Yb, Lu, Hf, Ta, W,
    Re, Os, Ir, Pt, Au, Hg, Tl, Pb, Bi, Po, At, Rn, Fr, Ra, Ac, Th, Pa, U, Np, Pu, Am, Cm, Bk, Cf,
    Es, Fm, Md, No, Lr, Rf, Db, Sg, Bh, Hs, Mt, Ds, Rg, Cn, Nh, Fl, Mc, Lv, Ts, Og;

    private Element element;

    private synchronized Element element() {
        if (element == null) {
            element = ModelFactoryLoader.INSTANCE.getElementDictionary().get(getAtomicNumber());
        }
        return element;
    }

    @Override
    public String getSymbol() {
        return name();
    }

    @Override
    public int getAtomicNumber() {
        return ordinal() + 1;
    }

    @Override
    public IntStream getOxidationStates() {
        return element().getOxidationStates();
    }

    @Override
    public float getElectronegativity() {
        return element().getElectronegativity();
    }

    @Override
    public ElectronConfiguration getElectronConfiguration() {
        return element().getElectronConfiguration();
    }

    @Override
    public IntStream getCovalentRadii() {
        return element().getCovalentRadii();
    }

    @Override
    public Stream<Isotope> isotopes() {
        return element().isotopes();
    }

    @Override
    public Isotope getCommonIsotope() {
        return element().getCommonIsotope();
    }

    @Override
    public Optional<Isotope> getIsotope(int massNumber) {
        return element().getIsotope(massNumber);
    }
}
