package com.sollevia.wybx.module.livevideo.event;

/**
 * Marker event with no fields: the live room's IM group was deleted, so the room is over.
 */
public class GroupDeletedEvent {
    public GroupDeletedEvent() {
    }
}
