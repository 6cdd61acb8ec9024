/*
 * An UnsupportedOperationException with a fixed message, creatable only within this package.
 */
package com.lordebex.chem.impl;

public class UnmodifiableMoleculeException extends UnsupportedOperationException {

	UnmodifiableMoleculeException() {
		super("Unmodifiable molecule");
	}
}
