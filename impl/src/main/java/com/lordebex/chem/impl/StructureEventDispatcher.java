/*
 * Fans out structure, property-change and group events to listeners kept in one Swing
 * EventListenerList keyed by listener interface. It implements all three listener interfaces
 * itself, so an owner can register it on event sources, as Molecule does with its atoms, and every
 * event it receives is passed unchanged to each listener registered under the matching interface.
 * Registration is package-private, so outside code adds listeners through the owning structure.
 */
package com.lordebex.chem.impl;

import com.lordebex.chem.api.event.AtomChangeEvent;
import com.lordebex.chem.api.event.BondChangeEvent;
import com.lordebex.chem.api.event.GroupEvent;
import com.lordebex.chem.api.event.GroupListener;
import com.lordebex.chem.api.event.StructureListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.EventListener;
import java.util.List;

import javax.swing.event.EventListenerList;

public class StructureEventDispatcher implements StructureListener, PropertyChangeListener, GroupListener {

    /**
     * The class key used at registration decides which events a listener gets; an object
     * implementing several listener interfaces is only called for the kinds it was added under.
     */
    private final EventListenerList listeners = new EventListenerList();

    @Override
    public void atomAdded(AtomChangeEvent event) {
        getListeners(StructureListener.class).forEach(listener -> listener.atomAdded(event));
    }

    @Override
    public void atomRemoved(AtomChangeEvent event) {
        getListeners(StructureListener.class).forEach(listener -> listener.atomRemoved(event));
    }

    @Override
    public void bondAdded(BondChangeEvent event) {
        getListeners(StructureListener.class).forEach(listener -> listener.bondAdded(event));
    }

    @Override
    public void bondRemoved(BondChangeEvent event) {
        getListeners(StructureListener.class).forEach(listener -> listener.bondRemoved(event));
    }

    void addStructureListener(StructureListener listener) {
        listeners.add(StructureListener.class, listener);
    }

    void removeStructureListener(StructureListener listener) {
        listeners.remove(StructureListener.class, listener);
    }

    void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.add(PropertyChangeListener.class, listener);
    }

    void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.remove(PropertyChangeListener.class, listener);
    }


    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The event is forwarded as is, so its source stays the atom that changed rather than the
        // structure.
        getListeners(PropertyChangeListener.class).forEach(listener -> listener.propertyChange(evt));
    }

    void addGroupListener(GroupListener l) {
        listeners.add(GroupListener.class, l);
    }

    void removeGroupListener(GroupListener l) {
        listeners.remove(GroupListener.class, l);
    }

    @Override
    public void expanded(GroupEvent event) {
        getListeners(GroupListener.class).forEach(listener -> listener.expanded(event));
    }

    @Override
    public void contracted(GroupEvent event) {
        getListeners(GroupListener.class).forEach(listener -> listener.contracted(event));
    }

    private <T extends EventListener> List<T> getListeners(Class<T> clz) {
        // getListeners returns a new array each time, so adding or removing a listener during
        // dispatch does not change the list being iterated.
        return Arrays.asList(listeners.getListeners(clz));
    }
}
