/*
 * An immutable event id paired with an array of video ids. The getter returns the same array
 * reference the constructor received, not a copy.
 */
package com.sollevia.live.common.event;

public class LiveVideoEvent {

    private int eventId;
    private String[] videoIds;

    public LiveVideoEvent(int eventId, String[] videoIds) {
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
