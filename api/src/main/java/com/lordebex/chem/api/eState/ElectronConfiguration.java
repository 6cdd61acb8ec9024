package com.lordebex.chem.api.eState;

import java.util.stream.Stream;

/**
 * Electron configuration, made up of its {@link Shell}s
 */
public interface ElectronConfiguration extends Iterable<Shell> {

    String getNobleNotation();

    boolean hasEmptySubShell();

    Shell getOuterShell();

    Stream<SubShell> getOpenSubShells();

    Shell getValenceShell();
}
