/*
 * Base for events carrying an error code, which stays 0 when the package-private no-argument
 * constructor is used.
 */
package com.sollevia.wybx.module.livevideo.event;

public abstract class BaseEvent {

    private int errorCode;

    BaseEvent() {

    }

    BaseEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
