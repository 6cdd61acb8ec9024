/*
 * Declares a factory whose one method returns an AnyAtom, with the concrete type left to
 * implementations.
 */
package com.lordebex.chem.api.query;

public interface QueryFactory {

    public AnyAtom createAnyAtom();

}
