/*
 * Holds one subshell that never changes: its type, electron count and owning shell. Openness and
 * deficit are derived from the type's maximum electron count.
 */
package com.lordebex.chem.impl.eState;

import com.lordebex.chem.api.eState.Shell;
import com.lordebex.chem.api.eState.SubShell;

public class DefaultSubShell implements SubShell {
    private final int electronCount;
    private final SubShellType subShellType;
    private final Shell shell;

    DefaultSubShell(Shell shell, SubShellType subShellType, int electronCount) {
        // Only counts above the maximum are rejected, and the shell reference is stored as given,
        // even if null.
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
        // A type holding at most 6 with 4 electrons gives a deficit of 2, and a full subshell
        // gives 0.
        return subShellType.getMaxElectrons() - electronCount;
    }

    public boolean isClosed() {
        return !isOpen();
    }

    public SubShellType getName() {
        return subShellType;
    }

    @Override
    public boolean isOpen() {
        // An empty subshell counts as open too.
        return electronCount != subShellType.getMaxElectrons();
    }

    @Override
    public String toString() {
        return subShellType.name()+electronCount;
    }
}
