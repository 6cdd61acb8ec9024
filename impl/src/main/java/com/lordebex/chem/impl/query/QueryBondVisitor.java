/*
 * Visitor with a single callback, for AnyBond query bonds.
 */
package com.lordebex.chem.impl.query;

public interface QueryBondVisitor {

    void visit(AnyBond bond);
}
