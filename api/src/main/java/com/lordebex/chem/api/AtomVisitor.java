package com.lordebex.chem.api;

import com.lordebex.chem.api.group.BasicGroup;
import com.lordebex.chem.api.group.RepeatingGroup;
import com.lordebex.util.pattern.Visitor;

/**
 * A Visitor supporting the Visitor pattern for querying and modifying Atom-like objects
 *
 * @see BasicGroup
 * @see RepeatingGroup
 */
public interface AtomVisitor extends Visitor<AtomVisitor, AtomLike> {

    /**
     * A visitor must handle single atoms and both group kinds, because all three are AtomLike.
     */
    void visit(Atom leaf);

    void visit(BasicGroup basicGroup);

    void visit(RepeatingGroup repeatingGroup);
}
