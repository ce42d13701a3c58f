/*
 * An error event that carries the given integer code through the base class.
 */
package com.sollevia.live.common.event;

public class LiveStateErrorEvent extends LiveErrorEvent {
    public LiveStateErrorEvent(int errorCode) {
        super(errorCode);
    }
}
