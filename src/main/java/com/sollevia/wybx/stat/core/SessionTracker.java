package com.sollevia.wybx.stat.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Follows the app's visits from its page starts and ends: when no page has started for a while
 * after a page end, the user left the app and the upload schedule stops; the next page start
 * starts it again.
 */
public class SessionTracker {

    /** How long after a page end, with no page started, the visit counts as ended. */
    private static final long SESSION_END_DELAY_MILLIS = 30 * 1000;

    public interface SessionListener {

        void onStartSchedule();

        void onReStartSchedule();

        void onStopSchedule();
    }

    private final SessionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endSession = this::onSessionEnd;
    private boolean ended;

    public SessionTracker(SessionListener listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        // Nothing to set up: the tracker runs on the main looper.
    }

    public void onStart(Context context) {
        handler.removeCallbacks(endSession);
        if (ended) {
            ended = false;
            listener.onStartSchedule();
        }
    }

    public void onStop(Context context) {
        handler.removeCallbacks(endSession);
        handler.postDelayed(endSession, SESSION_END_DELAY_MILLIS);
    }

    private void onSessionEnd() {
        ended = true;
        listener.onStopSchedule();
    }

    public void destroy() {
        handler.removeCallbacks(endSession);
    }
}
