/*
 * Marker subtype of Shell that adds no members to it.
 */
package com.lordebex.chem.api;

public interface ValenceShell extends Shell {
}
