/*
 * Visitor for query atoms; the accept methods of the query atom classes call the matching visit
 * overload only when given this type.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.api.query.AnyAtom;

public interface QueryAtomVisitor extends AtomVisitor {

    void visit(AnyAtom anyAtom);

    /**
     * Visits a halide query atom.
     */
    void visit(Halide halide);

    void visit(NoHydrogenAnyAtom noHydrogenAnyAtom);
}
