package com.sollevia.module.utils.recordscreen;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sollevia.module.floatview.FloatWindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the screen-recording listeners and tells them when a recording is done; binds the
 * RecordScreenService to the app and gives the float view that stops it.
 */
public class RecordScreenManager {
    private static final RecordScreenManager INSTANCE = new RecordScreenManager();

    private final List<OnRecordScreenStatusChangeListener> listeners = new ArrayList<>();

    private Application app;
    private RecordScreenService recordScreenService;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            recordScreenService = ((RecordScreenService.RecordScreenBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            recordScreenService = null;
        }
    };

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
     * Binds the record service for a width x height recording. The service is there only once
     * the binding connects, so getRecordScreenService is null until then.
     */
    public boolean bindServiceToApp(Application application, int width, int height) {
        release();
        Intent intent = new Intent(application, RecordScreenService.class)
                .putExtra(RecordScreenService.KEY_WIDTH, width)
                .putExtra(RecordScreenService.KEY_HEIGHT, height);
        boolean bound = application.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (bound) {
            app = application;
        }
        return bound;
    }

    public RecordScreenService getRecordScreenService() {
        return recordScreenService;
    }

    /**
     * The float window's button: a tap ends the recording (the listeners get its file) and
     * closes the float window.
     */
    public View getControllerFloatView() {
        Context context = app;
        if (context == null) {
            return null;
        }
        TextView stop = new TextView(context);
        stop.setText("结束录屏");
        stop.setTextColor(Color.WHITE);
        stop.setGravity(Gravity.CENTER);
        stop.setBackgroundColor(0xCCE64340);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        stop.setPadding(pad, pad, pad, pad);
        stop.setOnClickListener(v -> {
            if (recordScreenService != null) {
                recordScreenService.stopRecordScreen(true);
            }
            FloatWindowManager.getInstance().close();
        });
        return stop;
    }

    /**
     * Ends a recording without telling the listeners and unbinds the service, as when the app
     * exits or the float window is refused.
     */
    public synchronized void release() {
        if (recordScreenService != null) {
            recordScreenService.stopRecordScreen(false);
            recordScreenService = null;
        }
        if (app != null) {
            try {
                app.unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // not bound any more
            }
            app = null;
        }
    }
}
