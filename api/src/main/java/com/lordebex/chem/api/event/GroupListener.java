/*
 * Listener told when a Group is expanded or contracted.
 */
package com.lordebex.chem.api.event;

import java.util.EventListener;

public interface GroupListener extends EventListener {

    void expanded(GroupEvent event);

    void contracted(GroupEvent event);
}
