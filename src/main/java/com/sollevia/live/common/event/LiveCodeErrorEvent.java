/*
 * An error event that carries the given integer code through the base class.
 */
package com.sollevia.live.common.event;

public class LiveCodeErrorEvent extends LiveErrorEvent {

    public LiveCodeErrorEvent(int errorCode) {
        super(errorCode);
    }
}
