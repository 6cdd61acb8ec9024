/*
 * Factory that returns a new DefaultAnyAtom on each createAnyAtom call.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.query.AnyAtom;
import com.lordebex.chem.api.query.QueryFactory;

public class DefaultQueryFactory implements QueryFactory {

    public AnyAtom createAnyAtom() {
        return new DefaultAnyAtom();
    }
}
