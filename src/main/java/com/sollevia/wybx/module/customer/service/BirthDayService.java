/*
 * Schedules or cancels a single birthday alarm from a start intent: "extra_time" gives a delay in
 * milliseconds and "extra_content" the text passed on to AlarmReceiver through the alarm
 * broadcast. A missing or zero delay cancels the pending alarm instead.
 */
package com.sollevia.wybx.module.customer.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

public class BirthDayService extends Service {


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from a sticky restart, so no alarm is set and no further restart is
        // requested.
        if (null == intent) return START_NOT_STICKY;
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent alarmIntent = new Intent(AlarmReceiver.alarmAction);
        alarmIntent.putExtra("extra_content", intent.getStringExtra("extra_content"));
        // Request code 0 and the same action are used every time, so the intent used to cancel
        // matches the one used to set; PendingIntent matching ignores extras, and
        // FLAG_UPDATE_CURRENT swaps in the new text.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        long extraTime = intent.getLongExtra("extra_time", 0);
        if (0 == extraTime) {
            alarmManager.cancel(pendingIntent);
        } else {
            // The delay is relative to elapsedRealtime and wakes the device; for example, an
            // extra_time of 60000 fires about one minute later, after which AlarmReceiver stops
            // this service.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + extraTime, pendingIntent);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
