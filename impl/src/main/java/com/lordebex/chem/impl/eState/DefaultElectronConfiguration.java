/*
 * Parses a comma-separated electron configuration string into shells grouped by principal quantum
 * number. It also collects every non-empty subshell into one valence shell, in input order. Shells
 * are created on demand as tokens name them, so the shell list follows first appearance rather
 * than numeric order. A leading noble gas prefix is kept only as text, and its subshells are not
 * expanded into shells.
 */
package com.lordebex.chem.impl.eState;

import com.lordebex.chem.api.eState.ElectronConfiguration;
import com.lordebex.chem.api.eState.Shell;
import com.lordebex.chem.api.eState.SubShell;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DefaultElectronConfiguration implements ElectronConfiguration {
    /**
     * Appended in the order tokens first name a shell, so "4s2,3d1" yields shell 4 before shell 3.
     */
    private final List<Shell> shells = new ArrayList<>();
    /**
     * Receives every non-empty subshell of every shell, not just those of the outer shell.
     */
    private final DefaultValenceShell valenceShell = new DefaultValenceShell();
    /**
     * Stays empty unless the first token lacks the "1s" start.
     */
    private String nobleNotation = "";
    private boolean emptySubShell = false;

    /* @param config comma separated subshells such as 1s2,2s2 or with a two character noble gas prefix
     * on the first one; subshells with 0 electrons are skipped but noted as present
     */
    public DefaultElectronConfiguration(String config) {
        init(config);
    }

    public String getNobleNotation() {
        return nobleNotation;
    }

    private void init(String config) {
        String[] subShells = config.split(",");
        int idx = 0;

        // Any first token not beginning with "1s" is treated as prefixed. For "Ne3s1,3p2", "Ne" is
        // stored, "3s1" is parsed, and the loop resumes at the second token.
        if (!subShells[0].startsWith("1s")) {
            nobleNotation = subShells[0].substring(0, 2);
            String startSubShell = subShells[0].substring(2);
            addSubShell(startSubShell);
            idx = 1;
        }

        for (; idx < subShells.length; idx++) {
            addSubShell(subShells[idx]);
        }
    }

    private void addSubShell(String subShellStr) {
        // Assumes one digit for the principal quantum number and one letter for the type, with the
        // rest as the electron count, so "3d10" gives 3, d and 10. Malformed text throws
        // NumberFormatException, or IllegalArgumentException from valueOf.
        int pqn = Integer.parseInt(subShellStr.substring(0, 1));
        SubShell.SubShellType name = SubShell.SubShellType.valueOf(subShellStr.substring(1, 2));
        int eCount = Integer.parseInt(subShellStr.substring(2));
        // A zero-count subshell creates no shell and reaches neither list, so only this flag
        // records that it was present.
        if (eCount == 0) {
            emptySubShell = true;
            return;
        }
        DefaultShell shell = getShell(pqn);
        SubShell subShell = shell.addSubShell(name, eCount);
        valenceShell.addSubShell(subShell);
    }

    private DefaultShell getShell(int pqn) {
        Optional<Shell> shellOpt = shells.stream()
                .filter(s -> s.getPrincipalQuantumNumber() == pqn).findFirst();
        // Linear search over the list; on a miss the new shell is appended, so each number maps to
        // exactly one shell.
        return (DefaultShell) shellOpt.orElseGet(() -> createShell(pqn));
    }

    private DefaultShell createShell(int pqn) {
        DefaultShell shell = new DefaultShell(pqn);
        shells.add(shell);
        return shell;
    }

    public boolean hasEmptySubShell() {
        return emptySubShell;
    }

    @Override
    public Shell getOuterShell() {
        return getLastOfOrderedShells();
    }

    private Shell getLastOfOrderedShells() {
        // Sorts a copy because the shells keep insertion order. Throws IndexOutOfBoundsException
        // when no subshell was added.
        List<Shell> copy = new ArrayList<>(shells);
        copy.sort(Comparator.comparingInt(Shell::getPrincipalQuantumNumber));
        return copy.get(copy.size() - 1);
    }

    public Stream<SubShell> getOpenSubShells() {
        return shells.stream()
                .flatMap(Shell::getOpenSubShells);
    }

    public Iterator<Shell> iterator() {
        return shells.iterator();
    }

    public Shell getValenceShell() {
        return valenceShell;
    }

    @Override
    public String toString() {
        // The prefix text is followed directly by each shell's text, with no separator between
        // shells.
        return "ElectronConfiguration{" +
                "shells=" + nobleNotation +
                shells.stream().map(Shell::toString).collect(Collectors.joining()) +
                ", valenceShell=" + valenceShell + '}';
    }
}
