package com.lordebex.chem.api;

import com.lordebex.chem.api.event.GroupListener;

import java.util.List;
import java.util.Optional;

/**
 * An AtomLike pseudo-Atom group containing substructure. A group may be
 * 'expanded' so that its internal substructure is displayed or contracted with
 * attachment points to connect on either side of the group.
 */
public interface Group extends Structure {

    /**
     * Create an attachment pointing from the atomLike or a bond to the
     * otherAtom. Note that you must bond a newly created attachment to an
     * external or internal atom to 'form' it. A 'floating' attachment is
     * one not bonded to either an inner or outer atom of the structure.
     *
     * @param atomLike the atom in this structure or specifiedBond
     * @param otherAtom the outer atom of the group
     * @return the new attachment point
     */
    Attachment createAttachment(AtomLike atomLike, AtomLike otherAtom, Class<? extends BondLike> specifiedBond);

    /**
     * Create an floating attachment.  An attachment must be bound it to either an
     * inner atom or outer atom which normally takes the following logic;
     * <ul>
     *     <li>The source atom is in the group and the destination is out</li>
     *     <li>The source atom is out the grouped target atom is in</li>
     *     <li>The source atom and target are both out and there is a bond in the group</li>
     * </ul>
     *
     * @param atomLike the atom of the group
     * @return the new free attachment point
     */
    Attachment createAttachment(AtomLike atomLike);



    /**
     * Remove a specific attachment.
     *
     * @param atomLike attachment atom
     * @return an attachment was removed
     */
    boolean removeAttachment(AtomLike atomLike);

    /**
     * Remove a specific attachment.
     *
     * @return an attachment was removed
     */
    boolean removeAttachment(Attachment attachment);

    /**
     * Check whether an atom is present in a group attachment as an outer atom or
     * inner atom. The atom does not itself need to form a bond.
     *
     * @param atom atom or bond
     * @return attachment
     */
    boolean isAttachmentPoint(AtomLike atom);

    /**
     * Get outer end edges which 'connect' from an atom of the underlying structure
     * to an outer atom.
     *
     * @param atom atom within the substructure
     * @return an outer end OR empty set
     */
    List<Attachment> getAttachments(AtomLike atom);


    /**
     * Attachments of every atom in the group; the overload above restricts this to one
     * substructure atom.
     */
    List<Attachment> getAttachments();


    /**
     * Empty when no attachment joins a and b. Callers must not assume that each bond across the
     * group boundary has one.
     */
    Optional<Attachment> getAttachment(AtomLike a, AtomLike b);

    /**
     * Like {@link Structure#bondWith(AtomLike, AtomLike)} though also allows the
     * bond to be 'to' one side at an atom in or out and bond to the other at an
     * outer atom or attachment.
     *
     * @param a atom in or out atom
     * @param b atom in or out atom
     * @param bondLike the other structure
     */
    void bondWith(AtomLike a, AtomLike b, Structure bondLike);

    /**
     * Like {@link Structure#bondWith(AtomLike, AtomLike)} though also allows the
     * bond to be 'to' one side at an atom in or out and bond to the other at an
     * outer atom or attachment.
     *
     * @param a atom in or out atom
     * @param b atom in or out atom
     * @param bondLike the other structure
     * @param bondClass type of bond
     */
    void bondWith(AtomLike a, AtomLike b, Structure bondLike, Class<? extends BondLike> bondClass);

    /**
     * Expand the group (typically for display or editing).
     */
    void expand();

    /**
     * Contract the group (typically for display or editing).
     */
    void contract();

    /**
     * Not all groups have expanded representations.
     *
     * @return the group has an expandable conformation
     */
    boolean isExpandable();

    /**
     * Current state switched by expand and contract. Check isExpandable first, because not every
     * group has an expanded representation.
     */
    boolean isExpanded();

    /**
     * Listeners get one GroupEvent per expand or contract, with this group as the source. Register
     * them before calling expand or contract if that change must be seen.
     */
    void addGroupListener(GroupListener listener);

    /**
     * Counterpart of addGroupListener; a listener not removed keeps the group's events flowing to
     * it.
     */
    void removeGroupListener(GroupListener listener);
}
