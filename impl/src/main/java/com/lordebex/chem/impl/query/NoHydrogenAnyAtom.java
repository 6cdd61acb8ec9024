/*
 * Query atom "A" that matches everything except a concrete hydrogen Atom; compareTo returns 0 for
 * a match and -1 for hydrogen, and accept forwards only to query-atom visitors.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.api.ElementType;

/**
 * Query atom with symbol A. Charge, coordinate and mass come from AbstractQueryAtom.
 */
public class NoHydrogenAnyAtom extends AbstractQueryAtom {

    @Override
    public int compareTo(AtomLike o) {
        return isHydrogen(o) ? -1 : 0;
    }

    private boolean isHydrogen(AtomLike o) {
        // Query atoms are not Atom instances, so they never count as hydrogen and always match.
        return o instanceof Atom && ((Atom) o).isOf(ElementType.H);
    }

    public String getSymbol() {
        return "A";
    }

    @Override
    public void accept(AtomVisitor visitor) {
        if (visitor instanceof QueryAtomVisitor)
            ((QueryAtomVisitor) visitor).visit(this);
    }
}
