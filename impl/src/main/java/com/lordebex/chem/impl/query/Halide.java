/*
 * Query atom written as "X" that matches halogens: compared against another Halide, or against an
 * Atom that DefaultPeriodicTable classes as HALOGEN, it returns 0; anything else returns -1.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.impl.periodic.DefaultPeriodicTable;

public class Halide extends AbstractQueryAtom {

    @Override
    public int compareTo(AtomLike o) {
        // A chlorine Atom is in group 17, so its category is HALOGEN and the result is 0; null
        // fails both instanceof checks and gives -1.
        return isHalide(o) || isHalogen(o) ? 0 : -1;
    }

    private boolean isHalogen(final AtomLike o) {
        if (!(o instanceof Atom)) return false;
        final Atom atom = (Atom) o;
        return DefaultPeriodicTable.INSTANCE.isHalogen(atom.getElement());
    }

    private boolean isHalide(AtomLike o) {
        return o instanceof Halide;
    }

    @Override
    public void accept(AtomVisitor visitor) {
        if (visitor instanceof QueryAtomVisitor)
            ((QueryAtomVisitor) visitor).visit(this);
    }

    public String getSymbol() {
        return "X";
    }
}
