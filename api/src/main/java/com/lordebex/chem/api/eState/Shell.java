package com.lordebex.chem.api.eState;

import java.util.stream.Stream;

/**
 * An electron shell, made up of {@link SubShell}s and identified by its principal quantum number
 */
public interface Shell extends Iterable<SubShell> {

    int getPrincipalQuantumNumber();

    ShellName getName();

    boolean hasNormalOrder();

    Stream<SubShell> getOpenSubShells();

    Stream<SubShell> getSubShells();

    Stream<SubShell> getOrderedSubShells();

    int getCount();

    SubShell getHighestSubShell();

    int getDeficit();

    int getMaxCount();

    int getMaxCountForOpenShells();

    int getCountForOpenShells();

    /**
     * valueOf is case-sensitive and exact, so each letter must match as written.
     */
    enum ShellName {K, L, M, N, O, P, Q, X}
}
