/*
 * Shared base for query atoms: charge and coordinate are taken from a private carbon Atom, and
 * mass is always NaN.
 */
package com.lordebex.chem.impl.query;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.ElementType;
import com.lordebex.chem.impl.AbstractAtomLike;
import com.lordebex.chem.impl.DefaultModelFactory;

import java.awt.geom.Point2D;
import java.util.OptionalInt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractQueryAtom extends AbstractAtomLike implements AtomLike {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractQueryAtom.class);

    /**
     * Built for each instance through DefaultModelFactory; its element is never exposed, only its
     * charge and coordinate.
     */
    private final Atom delegate = new DefaultModelFactory().create(ElementType.C);

    @Override
    public OptionalInt getCharge() {
        return delegate.getCharge();
    }

    @Override
    public Point2D getCoordinate() {
        return delegate.getCoordinate();
    }

    @Override
    public double getMass() {
        return Double.NaN;
    }
}
