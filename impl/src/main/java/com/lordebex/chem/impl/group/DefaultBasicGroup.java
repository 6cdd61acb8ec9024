/*
 * A plain group without repetition that inherits all structure and attachment behaviour from
 * AbstractGroup. It adds only visitor dispatch, passing itself to the visitor's visit overload for
 * this type.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.api.group.BasicGroup;
import com.lordebex.chem.impl.Molecule;

import java.util.Set;

class DefaultBasicGroup extends AbstractGroup implements BasicGroup {

	DefaultBasicGroup(final Molecule parent, final AtomLike innerEnd) {
		super(parent, innerEnd);
	}

	DefaultBasicGroup(final Molecule parent, final Set<AtomLike> atoms) {
		super(parent, atoms);
	}

	@Override
	public void accept(final AtomVisitor visitor) {
		visitor.visit(this);
	}
}
