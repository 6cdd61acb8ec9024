/*
 * Models one electron shell, named by its principal quantum number, as an ordered list of
 * subshells. Subshells are appended one at a time, and each append re-evaluates whether the last
 * two belong to shells with the same principal quantum number. That flag decides whether
 * getOrderedSubShells reverses the list. The count, deficit and capacity sums are computed on
 * demand by streaming the stored subshells.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.Shell;
import com.lordebex.chem.api.SubShell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DefaultShell implements Shell {

	private final ShellName shellName;
	private final List<SubShell> subShells = new ArrayList<>();
	private boolean normalOrder = true;

	DefaultShell(int pqn) {
		// The quantum number selects a ShellName by position, so 1 gives the first constant;
		// values below 1 or beyond the constant count throw ArrayIndexOutOfBoundsException.
		this.shellName = ShellName.values()[pqn - 1];
	}

	@Override
	public int getPrincipalQuantumNumber() {
		return shellName.ordinal() + 1;
	}

	@Override
	public ShellName getName() {
		return shellName;
	}

	SubShell addSubShell(SubShell.SubShellType shellName, int electrons) {
		DefaultSubShell subShell = new DefaultSubShell(this, shellName, electrons);
		addSubShell(subShell);
		return subShell;
	}

	/**
	 * normalOrder reflects only the two most recent subshells: appending a subshell owned by a
	 * shell of number 4 after one owned by a shell of number 3 sets it false, and a later
	 * same-number pair sets it true again.
	 */
	protected void addSubShell(SubShell subShell) {
		subShells.add(subShell);
		int size = subShells.size();
		if (size > 1) {
			int pqnPrev = subShells.get(size - 2).getShell().getPrincipalQuantumNumber();
			int pqnLast = subShells.get(size - 1).getShell().getPrincipalQuantumNumber();
			normalOrder = pqnPrev == pqnLast;
		}
	}

	public boolean hasNormalOrder() {
		return normalOrder;
	}

	@Override
	public Stream<SubShell> getOpenSubShells() {
		return subShells.stream().filter(SubShell::isOpen);
	}

	@Override
	public Stream<SubShell> getSubShells() {
		return subShells.stream();
	}

	@Override
	public Stream<SubShell> getOrderedSubShells() {
		// Copying keeps the reversal from reordering the stored list; with normalOrder the
		// last-added subshell comes first, otherwise insertion order is kept.
		List<SubShell> subShells = new ArrayList<>(this.subShells);
		if (normalOrder) {
			Collections.reverse(subShells);
		}
		return subShells.stream();
	}

	@Override
	public Iterator<SubShell> iterator() {
		return subShells.iterator();
	}

	@Override
	public int getCount() {
		return subShells.stream().mapToInt(SubShell::getElectronCount).sum();
	}

	@Override
	public SubShell getHighestSubShell() {
		// Returns the last-added subshell; an empty shell throws IndexOutOfBoundsException.
		return subShells.get(subShells.size() - 1);
	}

	@Override
	public int getDeficit() {
		return getOpenSubShells().mapToInt(SubShell::getDeficit).sum();
	}

	@Override
	public int getMaxCount() {
		return subShells.stream().mapToInt(SubShell::getMaxElectronCount).sum();
	}

	@Override
	public int getMaxCountForOpenShells() {
		// Unlike getDeficit, open subshells holding zero electrons are left out of this capacity
		// sum.
		return getOpenSubShells().filter(ss -> ss.getElectronCount() > 0).mapToInt(SubShell::getMaxElectronCount).sum();
	}

	@Override
	public int getCountForOpenShells() {
		return getOpenSubShells().mapToInt(SubShell::getElectronCount).sum();
	}

	@Override
	public String toString() {
		// Every entry gets this shell's number as a prefix, even if the subshell belongs to
		// another shell; the trailing comma is then cut, so a number 2 shell with two subshells
		// yields two comma-separated entries with no comma at the end.
		String sum = subShells.stream().map(s -> getPrincipalQuantumNumber() + s.toString() + ",").collect(Collectors.joining());
		return sum.isEmpty() ? sum : sum.substring(0, sum.length() - 1);
	}
}
