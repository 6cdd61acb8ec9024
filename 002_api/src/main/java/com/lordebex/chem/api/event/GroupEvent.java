/*
 * Event whose source is a Group; getSource casts the stored EventObject source back to Group for
 * listeners.
 */
package com.lordebex.chem.api.event;

import com.lordebex.chem.api.Group;

import java.util.EventObject;

public class GroupEvent extends EventObject {

    public GroupEvent(Group source) {
        super(source);
    }

    @Override
    public Group getSource() {
        return (Group) super.getSource();
    }
}
