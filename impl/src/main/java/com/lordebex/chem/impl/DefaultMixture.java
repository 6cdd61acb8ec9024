/*
 * Collects the structures added as components of a mixture in insertion order, and hands out
 * copies of that list so changes to a returned list never reach the stored one.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Mixture;
import com.lordebex.chem.api.Structure;

import java.util.ArrayList;
import java.util.List;

/**
 * The default {@link Mixture} implementation.
 *
 */
class DefaultMixture implements Mixture {

	/**
	 * Nulls and duplicates are kept as given, since add performs no checks.
	 */
	private final List<Structure> components = new ArrayList<>(4);

	@Override
	public void addComponent(Structure structure) {
		components.add(structure);
	}

	@Override
	public List<Structure> getComponents() {
		return new ArrayList<>(components);
	}
}
