/*
 * Records a bond link from a fixed inner atom to an outer atom that can be set later, together
 * with the bond class used. The attachment counts as free while the outer end is null, and
 * setOuterEnd with a null atom makes it free again. Membership checks compare atoms by reference,
 * while equals compares the outer end with equals and ignores the bond class.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Attachment;
import com.lordebex.chem.api.BondLike;

class DefaultAttachment implements Attachment {

    private final AtomLike innerEnd;
    private AtomLike outerEnd;
    private Class<? extends BondLike> bondClass;

    DefaultAttachment(AtomLike innerEnd) {
        this.innerEnd = innerEnd;
    }

    @Override
    public boolean isFree() {
        return outerEnd == null;
    }

    @Override
    public boolean isAttachmentPoint(AtomLike atom) {
        // Reference comparison, so an equal but distinct atom object is not treated as the
        // attachment point.
        return innerEnd == atom;
    }

    @Override
    public boolean isOuterEnd(AtomLike atom) {
        // On a free attachment a null argument matches, so contains(null) is then true.
        return outerEnd == atom;
    }

    @Override
    public AtomLike getOuterEnd() {
        return outerEnd;
    }

    @Override
    public void setOuterEnd(AtomLike outerEnd, Class<? extends BondLike> bondClass) {
        this.outerEnd = outerEnd;
        this.bondClass = bondClass;
    }

    @Override
    public AtomLike getInnerEnd() {
        return innerEnd;
    }

    @Override
    public boolean contains(AtomLike atom) {
        return isAttachmentPoint(atom) || isOuterEnd(atom);
    }

    @Override
    public boolean contains(AtomLike one, AtomLike other) {
        // Passing the same atom twice is true when that atom is at either end, not only when both
        // ends are filled.
        return contains(one) && contains(other);
    }

    public Class<? extends BondLike> getBondClass() {
        return bondClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same class compares equal, so the cast below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;

        Attachment that = (Attachment) o;

        if (innerEnd != that.getInnerEnd()) return false;
        return outerEnd != null ? outerEnd.equals(that.getOuterEnd()) : that.getOuterEnd() == null;

    }

    @Override
    public int hashCode() {
        // innerEnd must be non-null here; bondClass is left out, matching equals.
        int result = innerEnd.hashCode();
        result = 31 * result + (outerEnd != null ? outerEnd.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Attachment{" +
                "innerEnd=" + innerEnd +
                ", outerEnd=" + outerEnd +
                ", bondClass=" + bondClass +
                '}';
    }
}
