/*
 * Keeps an atom-like object's 2D coordinate and a property-change support whose events name this
 * object as their source. Setting the coordinate fires a coordinate change. The support is
 * protected so subclasses can fire their own properties through it or share it, as the atom's
 * electron state does.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.AtomLike;

import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Common base of atoms, groups and query atoms: the coordinate and the property-change support.
 */
public abstract class AbstractAtomLike implements AtomLike {

    protected final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private Point2D coordinate = NO_COORDINATE_2D;

    @Override
    public Point2D getCoordinate() {
        return coordinate;
    }

    @Override
    public void setCoordinate(Point2D coordinate) {
        final Point2D old = this.coordinate;
        this.coordinate = coordinate;
        // PropertyChangeSupport skips the event when the old and new coordinates are equal and
        // non-null.
        firePropertyChange(COORDINATE_PROPERTY, old, coordinate);
    }

    protected void firePropertyChange(String property, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }
}
