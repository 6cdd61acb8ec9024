/*
 * Groups subshells under one principal quantum number and answers count queries by streaming over
 * them. The number is stored as a ShellName picked by index, and it is read back as that index
 * plus one. Subshells may also be added from other shells, as the valence shell does. An order
 * flag tracks whether the last two added came from the same shell, which getOrderedSubShells uses
 * to choose a direction.
 */
package com.lordebex.chem.impl.eState;

import com.lordebex.chem.api.eState.Shell;
import com.lordebex.chem.api.eState.SubShell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DefaultShell implements Shell {
    private final ShellName shellName;
    private final List<SubShell> subShells = new ArrayList<>();

    private boolean normalOrder = true; // true when the last two subshells added belong to the same shell

    DefaultShell(int pqn) {
        // pqn 1 maps to the first ShellName. Values outside the enum's range throw
        // ArrayIndexOutOfBoundsException.
        this.shellName = ShellName.values()[pqn - 1];
    }

    @Override
    public int getPrincipalQuantumNumber() {
        return shellName.ordinal() + 1;
    }

    public ShellName getName() {
        return shellName;
    }

    SubShell addSubShell(SubShell.SubShellType shellName, int electrons) {
        DefaultSubShell subShell = new DefaultSubShell(this, shellName, electrons);
        addSubShell(subShell);
        return subShell;
    }

    protected void addSubShell(SubShell subShell) {
        subShells.add(subShell);
        int size = subShells.size();
        if (size > 1) {
            int pqnPrev = subShells.get(size - 2).getShell().getPrincipalQuantumNumber();
            int pqnLast = subShells.get(size - 1).getShell().getPrincipalQuantumNumber();
            // Only the latest pair decides the flag. In the valence shell, 3p then 4s gives false,
            // while 4s then 4p gives true.
            this.normalOrder = pqnPrev ==  pqnLast;
        }
    }

    public boolean hasNormalOrder() {
        return normalOrder;
    }

    @Override
    public Stream<SubShell> getOpenSubShells() {
        return subShells.stream().filter(SubShell::isOpen);
    }

    public Stream<SubShell> getSubShells() {
        return this.subShells.stream();
    }

    public Stream<SubShell> getOrderedSubShells() {
        List<SubShell> subShells = new ArrayList<>(this.subShells);
        // When the last pair shared a shell, the list is reversed so the newest subshell comes
        // first; otherwise input order is kept.
        if (normalOrder) {
            Collections.reverse(subShells);
        }
        return subShells.stream();
    }

    public Iterator<SubShell> iterator() {
        return subShells.iterator();
    }

    public int getCount() {
        return subShells.stream().mapToInt(SubShell::getElectronCount).sum();
    }

    /**
     * Returns the last one added, which is not necessarily the highest in energy, and throws when
     * the shell is empty.
     */
    public SubShell getHighestSubShell() {
        return subShells.get(subShells.size() - 1);
    }

    public int getDeficit() {
        return getOpenSubShells().mapToInt(SubShell::getDeficit).sum();
    }

    /** Sum of the max Electrons for each subshell in this shell.
     * @return the max number electrons over all sub shells
     */
    public int getMaxCount() {
        return subShells.stream().mapToInt(SubShell::getMaxElectronCount).sum();
    }

    public int getMaxCountForOpenShells() {
        // Full subshells are dropped by the open filter and empty ones by the count filter. So an
        // s1 adds its maximum, while an empty or a full subshell adds nothing.
        return getOpenSubShells()
                .filter(ss -> ss.getElectronCount() > 0)
                .mapToInt(SubShell::getMaxElectronCount)
                .sum();
    }

    public int getCountForOpenShells() {
        return getOpenSubShells().mapToInt(SubShell::getElectronCount).sum();
    }

    @Override
    public String toString() {
        // Each entry uses this shell's number, not the subshell's own shell, so the valence shell
        // prints every entry with 8. The trailing comma is cut, which throws on an empty shell.
        String sum = subShells.stream()
                .map(s -> getPrincipalQuantumNumber() + s.toString() + ",")
                .collect(Collectors.joining());
        return sum.substring(0, sum.length()-1);
    }
}
