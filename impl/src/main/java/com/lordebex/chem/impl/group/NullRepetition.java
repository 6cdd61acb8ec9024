/*
 * Shared repetition used when no other is set. Its symbol is "-", its mass is NaN and it is not
 * expandable; the private constructor keeps INSTANCE as the only object.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.group.Repetition;

class NullRepetition implements Repetition {

	public static final NullRepetition INSTANCE = new NullRepetition();

	private NullRepetition() {

	}

	public String getSymbol() {
		return "-";
	}

	@Override
	public double calculateMass(final double unitMass) {
		return Double.NaN;
	}

	public boolean isExpandable() {
		return false;
	}
}
