package com.lordebex.chem.api;

/**
 * An attachment is a bond to another atom or atom like group from what is
 * within a group. It is 'free' if that atom or bond does not exist.
 */
public interface Attachment {

    /**
     * True while the outer atom or bond does not exist, as the type documentation describes.
     */
    boolean isFree();

    boolean isAttachmentPoint(AtomLike atom);

    boolean isOuterEnd(AtomLike atom);

    AtomLike getOuterEnd();

    /**
     * Setting the outer end is what forms an attachment made by Group.createAttachment. The bond
     * class is read back through getBondClass.
     */
    void setOuterEnd(AtomLike atomLike, Class<? extends BondLike> bondLike);

    AtomLike getInnerEnd();

    boolean contains(AtomLike atomLike);

    boolean contains(AtomLike outerEndAtom, AtomLike outerEndBondOrigin);

    Class<? extends BondLike> getBondClass();

}
