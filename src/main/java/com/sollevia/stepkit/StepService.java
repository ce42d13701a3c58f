/*
 * Bound service that listens to the step counter sensor and writes one count per day into shared
 * preferences, keyed by a yyyyMMdd date string. onSensorChanged keeps a base and a step count for
 * today. The binder's query reads the stored count for the requested date. Without a step counter
 * sensor nothing is recorded and every query returns 0.
 */
package com.sollevia.stepkit;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 计步服务：监听系统计步传感器（开机以来的累计步数），按天记下当天第一次读数作为基数，当天步数 = 当前读数 - 基数
 */
public class StepService extends Service implements SensorEventListener {
    private static final String PREFS = "stepkit_steps";
    private static final String KEY_BASE = "base_";
    private static final String KEY_STEPS = "steps_";

    private SensorManager sensorManager;

    private final IStepService.Stub binder = new IStepService.Stub() {
        @Override
        public long getMaxStepByDate(long timeMillis) {
            // Uses the same day key as the writer, formatted in the default time zone, so any
            // moment of a local day reads that day's count.
            return prefs().getLong(KEY_STEPS + day(timeMillis), 0);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The sensor reports a float; the fraction is dropped.
        long total = (long) event.values[0];
        String today = day(System.currentTimeMillis());
        SharedPreferences sp = prefs();
        long base = sp.getLong(KEY_BASE + today, -1);
        // On the first reading of a day, say 12000, nothing is stored, so base becomes 12000 and
        // the day shows 0. A later reading of 12300 shows 300.
        if (base < 0 || total < base) {
            // 当天第一次读数，或设备重启后累计数归零
            base = total - sp.getLong(KEY_STEPS + today, 0);
            sp.edit().putLong(KEY_BASE + today, base).apply();
        }
        // Written on every sensor event, so the stored value is always today's latest count. apply
        // writes to disk in the background.
        sp.edit().putLong(KEY_STEPS + today, total - base).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String day(long timeMillis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis));
    }
}
