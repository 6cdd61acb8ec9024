package com.lordebex.chem.api.event;

import com.lordebex.chem.api.group.Group;

import java.util.EventObject;

/**
 * Event whose source is a {@link Group}
 */
public class GroupEvent extends EventObject {

    public GroupEvent(Group group) {
        super(group);
    }

    /**
     * The constructor takes only a Group, so the cast matches what was passed in.
     */
    @Override
    public Group getSource() {
        return (Group) super.getSource();
    }
}
