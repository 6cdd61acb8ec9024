/*
 * Wildcard query atom written as "*": compareTo returns 0 for every other atom, and accept
 * dispatches only to QueryAtomVisitor instances and ignores other visitors.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.api.query.AnyAtom;

public class DefaultAnyAtom extends AbstractQueryAtom implements AnyAtom {

    @Override
    public int compareTo(AtomLike o) { return 0; }

    public String getSymbol() {
        return "*";
    }

    @Override
    public void accept(AtomVisitor visitor) {
        if (visitor instanceof QueryAtomVisitor) ((QueryAtomVisitor) visitor).visit(this);
    }
}
