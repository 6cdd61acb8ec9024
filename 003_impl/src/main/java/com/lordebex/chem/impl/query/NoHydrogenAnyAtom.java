package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;

/**
 * Query atom with symbol A. Charge, coordinate and mass come from AbstractQueryAtom.
 */
public class NoHydrogenAnyAtom extends AbstractQueryAtom {

    @Override
    public int compareTo(AtomLike o) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getSymbol() {
        return "A";
    }

    @Override
    public void accept(AtomVisitor visitor) {
        throw new UnsupportedOperationException("TODO");
    }
}
