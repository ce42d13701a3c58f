/*
 * Immutable holder of a single connected flag, fixed at construction.
 */
package com.sollevia.module.tim;

/**
 * 连接状态
 */
public class ConnectionState {
    private boolean connected;

    public ConnectionState(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
