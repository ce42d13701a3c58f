/*
 * Mutable holder that pairs a success flag with a message; both are set in the constructor and can
 * be replaced through the setters.
 */
package com.sollevia.wybx.module.community.event;

public class CommunityCommentEvent {
    private boolean succed;
    private String  message;

    public CommunityCommentEvent(boolean succed, String message) {
        this.succed = succed;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucced() {
        return succed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSucced(boolean succed) {
        this.succed = succed;
    }
}
