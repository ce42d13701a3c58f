/*
 * Event reporting that SDK start finished, with the error code read through getErrorCode.
 */
package com.sollevia.wybx.module.livevideo.event;

public class SDKStartCompleteEvent extends BaseEvent {

    public SDKStartCompleteEvent(int errorCode) {
        super(errorCode);
    }
}
