/*
 * Immutable event pairing an event id with an array of video ids; the array is stored and returned
 * by reference, not copied.
 */
package com.sollevia.wybx.module.livevideo.event;

public class EndpointsUpdateEvent {

    private int eventId;
    private String[] videoIds;

    public EndpointsUpdateEvent(int eventId, String[] videoIds) {
        this.eventId = eventId;
        this.videoIds = videoIds;
    }

    public int getEventId() {
        return eventId;
    }

    public String[] getVideoIds() {
        return videoIds;
    }
}
