/*
 * Enum singleton offering configuration parsing and noble gas lookup. A static table keeps one
 * full subshell per type. Parsing splits the text on commas. A first token not starting with "1s"
 * is read as a two-character prefix followed by a subshell. Each subshell token is then handed to
 * the shell found for its principal quantum number.
 */
package com.lordebex.chem.impl.eState;

import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.api.eState.ElectronConfiguration;
import com.lordebex.chem.api.eState.SubShell;
import com.lordebex.chem.impl.periodic.DefaultPeriodicTable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

enum ShellFactory {
    INSTANCE;

    private static final Map<SubShell.SubShellType, SubShell> subShellMap = new HashMap<>();

    static {
        // Each entry is filled to its type's maximum and has no owning shell.
        Arrays.stream(SubShell.SubShellType.values())
                .forEach(name -> subShellMap.put(name, new DefaultSubShell(null, name, name.getMaxElectrons())));
    }

    ElectronConfiguration getConfiguration(String config) {
        String nobleNotation = "";
        String[] subShells = config.split(",");
        int idx = 0;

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

    /**
     * Returns a configuration from a noble gas enum name.
     * @param nobleGas the enum name
     * @throws IllegalArgumentException if not a noble gas
     * @return the noble gas as an ElectronConfiguration
     */
    ElectronConfiguration getNobleGasElectronConfiguration(String nobleGas) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name before the noble gas
        // test runs.
        ElementType ng = ElementType.valueOf(nobleGas);
        if (!DefaultPeriodicTable.INSTANCE.isNobleGas(ng)) {
            throw new IllegalArgumentException("Not noble gas: " + nobleGas);
        } else {
            return ng.getElectronConfiguration();
        }
    }

    private void addSubShell(String subShell) {
        // Checked only when assertions are enabled; otherwise a null token throws
        // NullPointerException at substring.
        assert Objects.nonNull(subShell) && !subShell.isBlank();
        int pqn = Integer.parseInt(subShell.substring(0, 1));
        DefaultShell shell = getShell(pqn);
        // The shell lookup runs before the type and count are parsed, so a bad pqn fails first
        // even when the rest of the token is malformed.
        if (Objects.isNull(shell)) throw new IllegalArgumentException("No shell for pqn=" + pqn);
        SubShell.SubShellType name = SubShell.SubShellType.valueOf(subShell.substring(1, 2));
        int eCount = Integer.parseInt(subShell.substring(2));

        shell.addSubShell(name, eCount);
    }

    private DefaultShell getShell(int pqn) {
        return null;
    }
}
