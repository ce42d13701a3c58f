/*
 * An immutable exit record pairing the active-exit flag with a boxed reason code. The reason may
 * be null, and getReason returns it unchanged.
 */
package com.sollevia.live.common.event;

public class LiveExitInfo {

    /**
     * Whether active exit
     */
    private boolean initiativeExit;

    /**
     * 离开直播原因
     */
    private Integer reason;

    public LiveExitInfo(boolean initiativeExit, Integer reason) {
        this.initiativeExit = initiativeExit;
        this.reason = reason;
    }

    public Integer getReason() {
        return reason;
    }

    public boolean isInitiativeExit() {
        return initiativeExit;
    }
}
