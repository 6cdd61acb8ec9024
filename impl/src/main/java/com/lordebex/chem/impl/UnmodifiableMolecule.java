/*
 * Wraps a graph as a molecule whose two bondWith overloads always throw
 * UnmodifiableMoleculeException instead of adding a bond.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondLike;
import com.lordebex.chem.api.BondType;

import org.jgrapht.Graph;

/**
 * Immutable molecule.
 *
 */
class UnmodifiableMolecule extends Molecule {

	UnmodifiableMolecule(Graph<AtomLike, BondLike> graph) {
		super(graph);
	}

	@Override
	public BondLike bondWith(AtomLike source, AtomLike target) {
		throw new UnmodifiableMoleculeException();
	}

	@Override
	public BondLike bondWith(AtomLike source, AtomLike target, BondType type) {
		throw new UnmodifiableMoleculeException();
	}
}
