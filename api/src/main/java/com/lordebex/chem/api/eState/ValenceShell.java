/*
 * Subtype of Shell that adds no members, used to type a valence shell.
 */
package com.lordebex.chem.api.eState;

public interface ValenceShell extends Shell {
}
