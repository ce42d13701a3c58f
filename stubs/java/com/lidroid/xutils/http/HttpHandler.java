// Stand-in for xUtils 2 (com.lidroid.xutils), not served: the handle of one download.
package com.lidroid.xutils.http;

/**
 * Holds only a cancel flag and a state and runs no request, unlike the xUtils handler, which
 * performs the download itself.
 */
public class HttpHandler<T> {
    public enum State {
        WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }

    private volatile boolean cancelled;
    private volatile State state = State.WAITING;

    public void cancel() {
        cancelled = true;
        state = State.CANCELLED;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        if (!cancelled) {
            this.state = state;
        }
    }
}
