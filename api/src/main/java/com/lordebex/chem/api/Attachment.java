/*
 * Declares a link point of a molecule with an inner end and a settable outer end plus bond type,
 * queried by whether atoms or atom pairs belong to it.
 */
package com.lordebex.chem.api;

/**
 * Represents an attachment into a molecule
 */
public interface Attachment {

    boolean isFree();

    boolean isAttachmentPoint(AtomLike atom);

    boolean isOuterEnd(AtomLike atom);

    AtomLike getOuterEnd();

    void setOuterEnd(AtomLike atom, BondType bondType);

    AtomLike getInnerEnd();

    boolean contains(AtomLike atom);

    boolean contains(AtomLike begin, AtomLike end);

    BondType getBondType();
}
