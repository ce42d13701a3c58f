/*
 * Event reporting that room creation finished, with the error code read through getErrorCode.
 */
package com.sollevia.wybx.module.livevideo.event;

public class RoomCreateCompleteEvent extends BaseEvent {

    public RoomCreateCompleteEvent(int errorCode) {
        super(errorCode);
    }

}
