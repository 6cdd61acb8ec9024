/*
 * Parses a comma-separated sub-shell string into shells grouped by principal quantum number, and
 * feeds every non-empty sub-shell into a valence shell as well. For example "1s2,2s2,2p6" yields
 * shell 1 with s2 and shell 2 with s2 and p6. An optional two-character prefix on the first entry,
 * as in "Ne3s2", is kept as the noble notation. The noble prefix itself creates no shells.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.ElectronConfiguration;
import com.lordebex.chem.api.Shell;
import com.lordebex.chem.api.SubShell;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DefaultElectronConfiguration implements ElectronConfiguration {

    private final List<Shell> shells = new ArrayList<>();
    private final DefaultValenceShell valenceShell = new DefaultValenceShell();
    /**
     * Keeps its initial value when the first entry starts with "1s".
     */
    private String nobleNotation = "";
    private boolean emptySubShell = false;

    DefaultElectronConfiguration(String config) {
        init(config);
    }

    public String getNobleNotation() {
        return nobleNotation;
    }

    private void init(String config) {
        String[] subShells = config.split(",");
        int idx = 0;
        // Any other start is taken as a prefix, so the first entry must hold at least two
        // characters plus a sub-shell.
        if (!subShells[0].startsWith("1s")) {
            // first entry starts with a two-character noble gas notation followed by a sub-shell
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
        // Fixed positions: one digit for the quantum number, one letter for the type, the rest the
        // count; "4f14" gives 4, f, 14. A two-digit quantum number would not parse this way.
        int pqn = Integer.parseInt(subShellStr.substring(0, 1));
        SubShell.SubShellType name = SubShell.SubShellType.valueOf(subShellStr.substring(1, 2));
        int eCount = Integer.parseInt(subShellStr.substring(2));
        // A zero count only sets the flag and adds nothing, so no shell is created for it.
        if (eCount == 0) {
            this.emptySubShell = true;
            return;
        }
        DefaultShell shell = getShell(pqn);
        SubShell subShell = shell.addSubShell(name, eCount);
        valenceShell.addSubShell(subShell);
    }

    private DefaultShell getShell(int pqn) {
        Optional<Shell> shellOpt = shells.stream().filter(s -> s.getPrincipalQuantumNumber() == pqn).findFirst();
        // Shells are created lazily in the order first seen; the cast holds because createShell
        // adds only DefaultShell instances.
        return (DefaultShell) shellOpt.orElseGet(() -> createShell(pqn));
    }

    private DefaultShell createShell(int pqn) {
        DefaultShell shell = new DefaultShell(pqn);
        shells.add(shell);
        return shell;
    }

    /**
     * Determines if there was no electron assigned to a sub-shell
     * @return true if there was sub-shell with no electron assigned
     */
    public boolean hasEmptySubShell() {
        return emptySubShell;
    }

    @Override
    public Shell getOuterShell() {
        return getLastOfOrderedShells();
    }

    private Shell getLastOfOrderedShells() {
        List<Shell> copy = new ArrayList<>(shells);
        // Sorting a copy leaves iteration order unchanged; with no shells, for example when every
        // count was zero, get(-1) throws.
        copy.sort(Comparator.comparingInt(Shell::getPrincipalQuantumNumber));
        return copy.get(copy.size() - 1);
    }

    public Stream<SubShell> getOpenSubShells() {
        return shells.stream().flatMap(Shell::getOpenSubShells);
    }

    @Override
    public Iterator<Shell> iterator() {
        return shells.iterator();
    }

    public Shell getValenceShell() {
        return valenceShell;
    }

    @Override
    public String toString() {
        return "ElectronConfiguration{" +
                "shells=" + nobleNotation +
                shells.stream().map(Object::toString).collect(Collectors.joining()) +
                ", valenceShell=" + valenceShell +
                '}';
    }
}
