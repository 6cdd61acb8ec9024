package com.lordebex.chem.api;

import java.util.List;

/**
 * A mixture of structures.
 */
public interface Mixture {

        /**
         * Add a component to the mixture.
         *
         * @param structure structure
         */
        void addComponent(Structure structure);

        /**
         * The ordered components of the mixture.
         *
         * @return structures
         */
        List<Structure> getComponents();

}
