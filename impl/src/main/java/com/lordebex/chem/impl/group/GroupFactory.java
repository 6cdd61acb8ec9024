/*
 * Creates groups around a single inner atom, and exposes a group's inner structure as a Molecule.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.Structure;
import com.lordebex.chem.api.group.BasicGroup;
import com.lordebex.chem.api.group.Group;
import com.lordebex.chem.impl.Molecule;

import java.util.Objects;

public class GroupFactory {

	/**
	 * The Molecule that holds the group's own atoms and internal bonds.
	 */
	public static Molecule getMolecule(final Group group) {
		// Works only for groups built on AbstractGroup whose inner structure is a Molecule; any
		// other group fails the cast with ClassCastException.
		return (Molecule) ((AbstractGroup) group).group;
	}

	public <T extends Group> T createGroup(final Structure parent,
										   final AtomLike innerEnd,
										   final Class<T> groupClass) {
		Objects.requireNonNull(parent, "parent cannot be null");
		Objects.requireNonNull(innerEnd, "innerEnd cannot be null");
		Objects.requireNonNull(groupClass, "groupClass cannot be null");
		// Only BasicGroup and its subtypes are built, and each is built as a DefaultBasicGroup;
		// parent must be a Molecule for the cast to succeed. Every other group class is rejected.
		if (BasicGroup.class.isAssignableFrom(groupClass)) {
			return (T) new DefaultBasicGroup((Molecule) parent, innerEnd);
		} else
			throw new UnsupportedOperationException("Unsupported group type: " + groupClass);
	}
}
