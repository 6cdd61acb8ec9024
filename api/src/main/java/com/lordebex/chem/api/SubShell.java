package com.lordebex.chem.api;

/**
 * A sub-shell is a collection of electrons in orbitals defined by the quantum azimuthal number
 * (l) which for the first 5 (spectroscopy names) is 0-4 (s, p, d, f, g).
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
         * Capacities follow 2(2l+1) for l = 0 to 4: s=2, p=6, d=10, f=14, g=18. Keep declaration
         * order, since it matches l.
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
