/*
 * A repetition between two counts, shown as "from-to"; for example, 2 and 5 give "2-5". Its mass
 * is NaN, it is not expandable, and the bounds are stored exactly as given.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.group.Repetition;

public class RangeRepetition implements Repetition {

	private final int from;

	private final int to;

	public RangeRepetition(final int from, final int to) {
		this.from = from;
		this.to = to;
	}

	public String getSymbol() {
		return from + "-" + to;
	}

	@Override
	public double calculateMass(final double unitMass) {
		return Double.NaN;
	}

	public boolean isExpandable() {
		return false;
	}
}
