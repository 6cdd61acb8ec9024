/*
 * A shell fixed at principal quantum number 8, behaving otherwise as DefaultShell.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.ValenceShell;

public class DefaultValenceShell extends DefaultShell implements ValenceShell {

	DefaultValenceShell() {
		super(8);
	}
}
