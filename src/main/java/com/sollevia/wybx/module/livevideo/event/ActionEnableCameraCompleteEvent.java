/*
 * Event reporting the result of turning the camera on or off: the inherited error code plus the
 * requested enable state.
 */
package com.sollevia.wybx.module.livevideo.event;

public class ActionEnableCameraCompleteEvent extends BaseEvent {

    private boolean enable;

    public ActionEnableCameraCompleteEvent(int errorCode, boolean enable) {
        super(errorCode);
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
