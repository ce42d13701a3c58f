/*
 * An error event that carries a code plus an enable flag, both fixed at construction.
 */
package com.sollevia.live.common.event;

public class LiveToggleEvent extends LiveErrorEvent{
    private boolean enable;

    public LiveToggleEvent(int errorCode, boolean enable) {
        super(errorCode);
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
