/*
 * Immutable event reporting that closing a room has finished, with an exit flag and a reason code.
 */
package com.sollevia.wybx.module.livevideo.event;

public class ActionCloseRoomCompleteEvent {

    private boolean initiativeExit;
    private Integer reason;

    /**
     * The isQuit argument is stored as initiativeExit, and reason is a boxed Integer that may be
     * null.
     */
    public ActionCloseRoomCompleteEvent(boolean isQuit, Integer reason) {
        this.initiativeExit = isQuit;
        this.reason = reason;
    }

    public Integer getReason() {
        return reason;
    }

    public boolean isInitiativeExit() {
        return initiativeExit;
    }

}
