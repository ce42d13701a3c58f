/*
 * The base class for error events that hold an integer code. The no-argument constructor leaves
 * the code at 0. Both constructors are package-private.
 */
package com.sollevia.live.common.event;

public abstract class LiveErrorEvent {
    private int errorCode;

    LiveErrorEvent() {
    }

    LiveErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
