package com.lordebex.chem.api;

import java.util.stream.Stream;

/**
 * The electron shell of an atom is the collective electrons in between or above levels closer
 * to the nucleus.
 */
public interface Shell extends Iterable<SubShell> {

    /**
     * The orbit number 1-7 (K, L, M, N, O, P, Q).
     *
     * @return the orbit number of the principle shell.
     */
    int getPrincipalQuantumNumber();

    /**
     * Shell letter matching the principal quantum number.
     */
    ShellName getName();

    boolean hasNormalOrder();


    /**
     * Only sub-shells that are not closed, whereas getSubShells returns all of them.
     */
    Stream<SubShell> getOpenSubShells();

    Stream<SubShell> getSubShells();

    /**
     * Access the sub-shells according to the standard order of filling.
     *
     * @return the sub-shells in the standard filling order.
     */
    Stream<SubShell> getOrderedSubShells();


    /**
     * The electron count in the shell.
     *
     * @return the electron count
     */
    int getCount();

    /**
     * Returns the highest filled sub-shell.
     *
     * @return the highest filled sub shell or empty shell sub shell
     */
    SubShell getHighestSubShell();

    /**
     * How many electrons would be required to fill a closed sub shell.
     *
     * @return number of missing electrons to reach the next closed sub-shell
     */
    int getDeficit();

    /**
     * The absolute maximum number of electrons permitted with the principal quantum number
     * of this shell.
     *
     * @return number of electrons
     */
    int getMaxCount();

    /**
     * The number of valence electrons which can be accommodated in open shells.
     */
    int getMaxCountForOpenShells();

    /**
     * The number of electrons in potentially open (not closed) sub-shells.
     * @return number of electrons
     */
    int getCountForOpenShells();

    /**
     * Declared K to Q before X, so for K to Q ordinal() equals the principal quantum number minus
     * one; K gives 0 for number 1.
     */
    enum ShellName {
        K,
        L,
        M,
        N,
        O,
        P,
        Q,
        X
    }
}
