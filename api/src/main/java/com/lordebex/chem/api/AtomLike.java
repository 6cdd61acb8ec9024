/*
 * Common contract for anything placed in a structure as an atom: a symbol, a 2D coordinate, a mass
 * and an optional charge, visitable by AtomVisitor, comparable, and observable through
 * property-change listeners.
 */
package com.lordebex.chem.api;

import com.lordebex.util.pattern.Visitable;

import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.util.OptionalInt;

public interface AtomLike extends Visitable<AtomVisitor, AtomLike>, Comparable<AtomLike> {
    String COORDINATE_PROPERTY = "coordinate";
    /**
     * Both axes are NaN, and Point2D.equals compares coordinates with ==, so this value equals no
     * point, itself included; test with Double.isNaN or by identity.
     */
    Point2D NO_COORDINATE_2D = new Point2D.Double(Double.NaN, Double.NaN);

    String getSymbol();

    Point2D getCoordinate();

    void setCoordinate(Point2D coordinate);

    double getMass();

    OptionalInt getCharge();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
