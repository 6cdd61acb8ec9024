/*
 * Listener with separate calls before and after a structure connects or disconnects.
 */
package com.lordebex.chem.api.event;

import java.util.EventListener;

public interface StructureConnectListener extends EventListener {

    void structureConnecting(StructureChangeEvent event);

    void structureConnected(StructureChangeEvent event);

    void structureDisconnecting(StructureChangeEvent event);

    void structureDisconnected(StructureChangeEvent event);
}
