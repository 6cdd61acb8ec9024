/*
 * A repetition written as a single character: the symbol is that character, the mass is NaN, and
 * it cannot be expanded.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.group.Repetition;

public class IndefiniteRepetition implements Repetition {

	private final char value;

	IndefiniteRepetition(final char value) {
		this.value = value;
	}


	public String getSymbol() {
		return String.valueOf(value);
	}

	@Override
	public double calculateMass(final double unitMass) {
		return Double.NaN;
	}

	public boolean isExpandable() {
		return false;
	}
}
