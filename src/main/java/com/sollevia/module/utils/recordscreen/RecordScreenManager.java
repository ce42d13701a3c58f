package com.sollevia.module.utils.recordscreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the screen-recording listeners and tells them when a recording is done.
 */
public class RecordScreenManager {
    private static final RecordScreenManager INSTANCE = new RecordScreenManager();

    private final List<OnRecordScreenStatusChangeListener> listeners = new ArrayList<>();

    public static RecordScreenManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addOnRecordScreenStatusChangeListener(OnRecordScreenStatusChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void removeOnRecordScreenStatusChangeListener(OnRecordScreenStatusChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells the listeners registered now that the recording at path is complete.
     */
    public void notifyRecordScreenCompleted(String path) {
        List<OnRecordScreenStatusChangeListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (OnRecordScreenStatusChangeListener l : copy) l.onRecordScreenCompleted(path);
    }

    /**
     * Drops every listener, as when the app exits.
     */
    public synchronized void release() {
        listeners.clear();
    }
}
