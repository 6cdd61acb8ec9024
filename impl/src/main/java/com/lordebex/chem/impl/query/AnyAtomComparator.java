package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.query.AnyAtom;

import java.util.Comparator;

/**
 * Comparator of {@code Atom} and/or {@code AnyAtom} types.
 */
public enum AnyAtomComparator implements Comparator<AtomLike> {

    INSTANCE;

    private final Comparator<AtomLike> c = Comparator.naturalOrder();

    /**
     * Any AnyAtom on either side compares equal, meaning a match. Other pairs fall back to their
     * natural order.
     */
    @Override
    public int compare(AtomLike o1, AtomLike o2) {
        // any matched pair OR any/atom pair
        if (o1 instanceof AnyAtom || o2 instanceof AnyAtom) return 0;
        // standard atom pair?
        return c.compare(o1, o2);
    }
}
