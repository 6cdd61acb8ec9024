package com.lordebex.chem.api;

import com.lordebex.chem.api.event.StructureConnectListener;

import java.util.Collection;

/**
 * Support for changes to some Combination of Atoms and/or Bonds
 * <p>
 * Multiple Atoms or Bonds may be modified in the same call
 */
public interface Editor {

    /**
     * Single removals and removeAtoms both return a boolean result.
     */
    boolean removeAtom(AtomLike atom);

    boolean removeAtoms(Collection<AtomLike> atoms);

    boolean removeBond(BondLike bond);

    /**
     * StructureConnectListeners are a separate type from the StructureListeners registered on each
     * Structure.
     */
    void addStructureConnectListener(StructureConnectListener listener);

    void removeStructureConnectListener(StructureConnectListener listener);
}
