package com.lordebex.chem.api;

import java.util.stream.Stream;

/**
 * An ElectronConfiguration defines all the electron shells of an atom in the ground state.
 */
public interface ElectronConfiguration extends Iterable<Shell> {

    String getNobleNotation();


    /**
     * Counts only shells that have at least one electron; see getOuterShell.
     */
    boolean hasEmptySubShell();

    /**
     * The top most shell with at least one electron.
     *
     * @return the shell with the highest principal quantum number
     */
    Shell getOuterShell();

    /**
     * Sub-shells that are not closed, across all shells. ElectronState.getElectronCount counts the
     * electrons found here.
     */
    Stream<SubShell> getOpenSubShells();

    /**
     * The top most shell with open sub-shells.
     *
     * @return the shell with the highest principal quantum number that is open
     */
    Shell getValenceShell();
}
