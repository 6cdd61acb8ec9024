package com.lordebex.chem.api.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Attachment;
import com.lordebex.chem.api.BondType;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.event.GroupListener;

import java.util.List;
import java.util.Optional;

/**
 * A group is an abstract unit consisting of a set of atom like nodes and a
 * connecting collection of bonds or fixed point(s) of connection to otherwise
 * explicit bonds or other units.
 *
 */
public interface Group extends Structure, AtomLike {
  
  /**
   * Return a name (label) for this group.
   *
   * @return a name (label) for this group
   */
  String getName();
  
  /**
   * Set the name (label) for this group.
   *
   * @param name label for this group
   */
  void setName(String name);
  
  /**
   * Permits refining attachments of units, e.g., set types and bond
   * identifiers.
   *
   * @param o        external group owner
   * @param i        internal node in this group which
   * @param type   type of attachment
   * @return item relating to the bound 'i'
   */
  Attachment createAttachment(AtomLike o, AtomLike i, BondType type);
  
  /**
   * Permits the refiniment of construction for attachments.
   *
   * @param i node in this group to be attached to
   * @return an attachment
   */
  Attachment createAttachment(AtomLike i);
  
  /**
   * Remove the attachment 'i' is maintaining. If this is a free point, the
   * attachment is unchanged.
   *
   * @param i atom not attached
   * @return whether there existed an attachment which was removed (node was not
   *         free)
   */
  boolean removeAttachment(AtomLike i);
  
  /**
   * Remove the attachment 'i' of this group. If this
   * is a free point, the attachment is unchanged.
   *
   * @param i attachment on this node
   * @return attachment removed (was not free point)
   */
  boolean removeAttachment(Attachment i);
  
  /**
   * Identify whether the specified node 'i' is an attachment point on this
   * structure.
   *
   * @param i atom which may form a connection with some other structure
   * @return this is a free point that may form a connection
   */
  boolean isAttachmentPoint(AtomLike i);
  
  /**
   * Fetch the relationship of any attachments which pivot around 'i' on the
   * attached structure.
   *
   * @param i connection point
   * @return attachments which this AtomLike is a sub-structure of
   */
  List<Attachment> getAttachments(AtomLike i);
  
  /**
   * Return the attachments of this group.
   *
   * @return a list of the connections to this group
   */
  List<Attachment> getAttachments();
  
  /**
   * Looks up one attachment by both of its ends. The argument order follows createAttachment(o, i,
   * type): the node outside this group comes first, then the node inside it. The result is an
   * empty Optional when no attachment links the pair. Unlike getAttachments(i), which lists every
   * attachment around a single node, this narrows the lookup to one specific pairing.
   */
  Optional<Attachment> getAttachment(AtomLike out, AtomLike in);
  
  /**
   * Change the representation of this structure to a more expended sub
   * structure.
   */
  void expand();
  
  /**
   * Change the representation of this structure to a more compact sub
   * structure.
   */
  void contract();
  
  /**
   * Indicate whether this substribute may be 'expandable', i.e. it has an
   * extended representation.
   *
   * @return it has an underlying structure which can be made explicit
   */
  boolean isExpandable();
  
  /**
   * Indicates whether this substibuent is representated as a sub structure. A
   * false result indicates it is a more compact / contracted 'group'
   * representation.
   *
   * @return the substituent is represented as a sub structure of atoms and
   *         bonds
   */
  boolean isExpanded();
  
  /**
   * Adds a listener for GroupEvents on this structure.
   *
   * @param l new group listener
   */
  void addGroupListener(GroupListener l);
  
  /**
   * Removes a listener for GroupEvents on this structure.
   *
   * @param l exitsing group listener
   */
  void removeGroupListener(GroupListener l);
  
}
