/*
 * Records one attachment point of a group: the inner atom inside the group and, when linked, the
 * outer atom and bond type that join it to the rest of the structure. An attachment with no outer
 * end is free, and setOuterEnd sets the outer end and bond type together. Both ends are matched by
 * reference.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Attachment;
import com.lordebex.chem.api.BondType;

class DefaultAttachment implements Attachment {

	private final AtomLike innerEnd;
	private AtomLike outerEnd;
	private BondType bondType;


	DefaultAttachment(final AtomLike innerEnd) {
		this.innerEnd = innerEnd;
	}

	DefaultAttachment(final AtomLike innerEnd, final AtomLike outerEnd,
					  final BondType type) {
		this(innerEnd);
		setOuterEnd(outerEnd, type);
	}

	public boolean isFree() {
		return outerEnd == null;
	}

	@Override
	public boolean isAttachmentPoint(final AtomLike atom) {
		return innerEnd == atom;
	}

	public boolean isOuterEnd(final AtomLike atom) {
		return outerEnd == atom;
	}

	@Override
	public AtomLike getOuterEnd() {
		return outerEnd;
	}

	@Override
	public void setOuterEnd(final AtomLike outerEnd, final BondType type) {
		this.outerEnd = outerEnd;
		this.bondType = type;
	}

	@Override
	public AtomLike getInnerEnd() {
		return innerEnd;
	}

	public boolean contains(final AtomLike atom) {
		return isAttachmentPoint(atom) || isOuterEnd(atom);
	}

	public boolean contains(final AtomLike one, final AtomLike other) {
		return contains(one) && contains(other);
	}

	public BondType getBondType() {
		return bondType;
	}

	@Override
	public boolean equals(final Object o) {
		// Inner ends are compared by reference and outer ends with equals. Bond type is ignored,
		// so two attachments that differ only in bond type are equal and have the same hash code.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final Attachment that = (Attachment) o;

		if (innerEnd != that.getInnerEnd()) return false;
		return outerEnd != null ? outerEnd.equals(that.getOuterEnd()) : that.getOuterEnd() == null;
	}

	@Override
	public int hashCode() {
		// innerEnd must not be null here, because the one-argument constructor does not check it.
		int result = innerEnd.hashCode();
		result = 31 * result + (outerEnd != null ? outerEnd.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Attachment{" +
			"innerEnd=" + innerEnd +
			", outerEnd=" + outerEnd +
			", bondType=" + bondType +
			'}';
	}
}
