/*
 * One subshell with a fixed type, electron count and owning shell, checked against the type's
 * capacity when it is built.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Shell;
import com.lordebex.chem.api.SubShell;

public class DefaultSubShell implements SubShell {

	private final int electronCount;
	private final SubShellType subShellType;
	private final Shell shell;

	DefaultSubShell(Shell shell, SubShellType subShellType, int electronCount) {
		if (electronCount > subShellType.getMaxElectrons()) {
			throw new IllegalArgumentException("More electrons than is possible: " + electronCount);
		}
		this.shell = shell;
		this.electronCount = electronCount;
		this.subShellType = subShellType;
	}

	@Override
	public Shell getShell() {
		return shell;
	}

	@Override
	public int getElectronCount() {
		return electronCount;
	}

	@Override
	public int getMaxElectronCount() {
		return subShellType.getMaxElectrons();
	}

	@Override
	public int getDeficit() {
		// A type holding 6 with 4 electrons gives a deficit of 2.
		return subShellType.getMaxElectrons() - electronCount;
	}

	@Override
	public boolean isClosed() {
		return !isOpen();
	}

	@Override
	public SubShellType getName() {
		return subShellType;
	}

	@Override
	public boolean isOpen() {
		// Open means anything other than exactly full, so an empty subshell counts as open.
		return electronCount != subShellType.getMaxElectrons();
	}

	@Override
	public String toString() {
		return subShellType.name() + electronCount;
	}

}
