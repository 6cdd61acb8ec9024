/*
 * A fixed repeat count of at least 2: the symbol is the count, the mass is the count times the
 * unit mass, and it reports itself as expandable.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.group.Repetition;

public class DefiniteRepetition implements Repetition {

	private final int value;

	public DefiniteRepetition(final int value) {
		// Any value below 2, including zero and negatives, is rejected.
		if (value < 2) throw new IllegalArgumentException("Repetition is less than 2");
		this.value = value;
	}

	public String getSymbol() {
		return String.valueOf(value);
	}

	@Override
	public double calculateMass(final double unitMass) {
		return value * unitMass;
	}

	public boolean isExpandable() {
		return true;
	}
}
