/*
 * Static helpers built only on the Structure interface, so they behave the same for any
 * implementation: finding neighbors through bond ends and collecting groups.
 */
package com.lordebex.chem.api;

import com.lordebex.chem.api.group.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Utility access to all Structures handled consistently
 */
public final class Structures {

    private Structures() {
        // NOP
    }

    /**
     * Maps each bond of the atom to its other end; the set drops repeats, so two bonds to the same
     * neighbor yield it once.
     */
    public static Set<AtomLike> getNeighborsOf(Structure structure, AtomLike atom) {
        return structure.getBonds(atom)
                .map(b -> getOpposite(structure, b, atom))
                .collect(Collectors.toSet());
    }

    /**
     * Compares by identity, not equals, so an equal but distinct instance throws; for a bond whose
     * source and target are both this atom, the first branch returns the atom itself.
     */
    public static AtomLike getOpposite(Structure structure, BondLike bond, AtomLike atom) {
        if (structure.getSource(bond) == atom) {
            return structure.getTarget(bond);
        }
        if (structure.getTarget(bond) == atom) {
            return structure.getSource(bond);
        }
        throw new IllegalArgumentException(String.format("atom %s is not part of this bond %s", atom, bond));
    }

    /**
     * Collects two levels: the top-level groups, then the groups each of them holds; the helper
     * does not recurse, so groups held three levels down are not listed.
     */
    public static List<Group> getAllGroups(Structure structure) {
        List<Group> firstLevel = structure.getGroups().toList();
        List<Group> all = new ArrayList<>(firstLevel);
        firstLevel.forEach(g -> getAllGroups(g, all));
        return all;
    }

    private static void getAllGroups(Structure structure, List<Group> all) {
        all.addAll(structure.getGroups().toList());
    }

}
