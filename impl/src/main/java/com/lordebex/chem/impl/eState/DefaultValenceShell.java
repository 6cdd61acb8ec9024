/*
 * A shell that collects subshells from any shell while always reporting principal quantum number
 * 8.
 */
package com.lordebex.chem.impl.eState;

import com.lordebex.chem.api.eState.ValenceShell;

public class DefaultValenceShell extends DefaultShell implements ValenceShell {
    DefaultValenceShell() {
        super(8);
    }

}
