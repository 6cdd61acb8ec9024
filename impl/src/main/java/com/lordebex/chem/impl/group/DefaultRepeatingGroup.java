/*
 * A group whose atoms form a repeat unit; its Repetition scales the unit's summed mass. The
 * repetition starts as NullRepetition, so the mass is NaN until a definite repetition is set.
 */
package com.lordebex.chem.impl.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.AtomVisitor;
import com.lordebex.chem.api.group.RepeatingGroup;
import com.lordebex.chem.api.group.Repetition;
import com.lordebex.chem.impl.Molecule;

import java.util.Set;

public class DefaultRepeatingGroup extends AbstractGroup implements RepeatingGroup {

	private Repetition repetition = NullRepetition.INSTANCE;

	DefaultRepeatingGroup(final Molecule parent, final Set<AtomLike> atoms) {
		super(parent, atoms);
	}

	public void setRepetition(final Repetition repetition) {
		this.repetition = repetition;
	}

	public Repetition getRepetition() {
		return repetition;
	}

	@Override
	protected boolean doExpand() {
		return false;
	}

	@Override
	public String getSymbol() {
		return getName();
	}

	@Override
	public double getMass() {
		// Passes the summed unit mass to the repetition. For example, DefiniteRepetition(3) with a
		// unit mass of 14.027 gives 42.081, while range, indefinite and null repetitions give NaN.
		return repetition.calculateMass(super.getMass());
	}

	@Override
	public void accept(final AtomVisitor visitor) {
		visitor.visit(this);
	}
}
