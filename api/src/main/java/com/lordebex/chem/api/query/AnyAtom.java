/*
 * Declares AnyAtom, a subtype of AtomLike that adds no members of its own.
 */
package com.lordebex.chem.api.query;

import com.lordebex.chem.api.AtomLike;

public interface AnyAtom extends AtomLike {

}
