/*
 * Parses comma-separated electron configuration strings and looks up noble gas configurations by
 * element name. getConfiguration splits the string, removes an optional two-character prefix from
 * the first entry, and passes each subshell text to addSubShell. addSubShell parses that text and
 * hands the type and count to the shell that getShell returns for its quantum number. A static map
 * built at class load holds one full subshell per type.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.SubShell;
import com.lordebex.chem.api.eState.ElectronConfiguration;
import com.lordebex.chem.impl.periodic.DefaultPeriodicTable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Singleton.
 *
 */
enum ShellFactory {

	INSTANCE;

	/**
	 * Each entry holds its type's maximum electron count and no owning shell.
	 */
	private static Map<SubShell.SubShellType, SubShell> subShellMap = new HashMap<>();

	static {
		Arrays.stream(SubShell.SubShellType.values()).forEach(name -> subShellMap.put(name, new DefaultSubShell(null, name, name.getMaxElectrons())));
	}

	ElectronConfiguration getConfiguration(String config) {
		String nobleNotation = "";
		String[] subShells = config.split(",");
		int idx = 0;
		// A first entry such as "Ne3s2" gives the prefix "Ne" and the subshell "3s2". A first
		// entry shorter than two characters throws StringIndexOutOfBoundsException.
		if (!subShells[0].startsWith("1s")) {
			nobleNotation = subShells[0].substring(0, 2);
			String startSubShell = subShells[0].substring(2);
			addSubShell(startSubShell);
			idx = 1;
		}
		for (; idx < subShells.length; idx++) {
			addSubShell(subShells[idx]);
		}
		return null;
	}

	ElectronConfiguration getNobleGasElectronConfiguration(String nobleGas) {
		ElementType ng = ElementType.valueOf(nobleGas);
		if (DefaultPeriodicTable.INSTANCE.isNobleGas(ng)) {
			return ng.getElectronConfiguration();
		} else {
			throw new IllegalArgumentException("Not noble gas: " + nobleGas);
		}
	}

	/**
	 * Add a subshell to the shell of its principal quantum number.
	 *
	 * @param subShell a subshell such as '1s2'.
	 */
	private void addSubShell(String subShell) {
		assert Objects.nonNull(subShell) && !subShell.isBlank();
		// The first character is the quantum number, the second the SubShellType name and the rest
		// the count. For example, "3d10" gives 3, d and 10. The shell check runs before the letter
		// is parsed.
		int pqn = Integer.parseInt(subShell.substring(0, 1));
		DefaultShell shell = getShell(pqn);
		if (Objects.isNull(shell)) {
			throw new IllegalArgumentException("No shell for pqn=" + pqn);
		}
		SubShell.SubShellType name = SubShell.SubShellType.valueOf(subShell.substring(1, 2));
		int eCount = Integer.parseInt(subShell.substring(2));
		shell.addSubShell(name, eCount);
	}

	private DefaultShell getShell(int pqn) {
		return null;
	}
}
