/*
 * Declares one subshell's electron count, capacity, deficit and open or closed state, with the
 * standard s-to-g capacities kept in SubShellType.
 */
package com.lordebex.chem.api.eState;

/**
 * Subshell is a subdivision of the {@link Shell} by {@link SubShellType}
 */
public interface SubShell {

    Shell getShell();

    int getElectronCount();

    int getMaxElectronCount();

    int getDeficit();

    boolean isClosed();

    SubShellType getName();

    boolean isOpen();

    enum SubShellType {

        /**
         * Capacity is 2(2l+1) for l = 0 to 4: s 2, p 6, d 10, f 14, g 18.
         */
        s(2),
        p(6),
        d(10),
        f(14),
        g(18);

        private final int maxElectrons;

        SubShellType(int maxElectrons) {
            this.maxElectrons = maxElectrons;
        }

        public int getMaxElectrons() {
            return maxElectrons;
        }
    }
}
