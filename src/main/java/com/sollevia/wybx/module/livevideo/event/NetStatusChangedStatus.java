/*
 * Immutable event carrying a single connected flag fixed at construction.
 */
package com.sollevia.wybx.module.livevideo.event;

public class NetStatusChangedStatus {

    private boolean connected;

    public NetStatusChangedStatus(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
