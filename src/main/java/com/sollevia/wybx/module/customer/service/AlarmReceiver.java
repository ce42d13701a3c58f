/*
 * Handles the alarm broadcast set by BirthDayService: it posts a customer-birthday notification
 * whose text comes from the "extra_content" extra, and then stops BirthDayService. Tapping the
 * notification sends a broadcast with BirthdayReceiver.birthdayAction.
 */
package com.sollevia.wybx.module.customer.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import com.sollevia.wybx.R;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The action string BirthDayService puts on its alarm intent, so the alarm broadcast is
     * delivered here.
     */
    public static String alarmAction = "com.sollevia.wybx.module.customer.service.AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager mNotificationManager =
                (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);

        // The tap intent carries only the BirthdayReceiver action and no extras.
        Intent resultIntent = new Intent(BirthdayReceiver.birthdayAction);
        PendingIntent resultPendingIntent =
                PendingIntent.getBroadcast(context, 0
                        , resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setContentTitle(context.getString(R.string.customer_birthday_notification_title))
                        .setContentText(intent.getStringExtra("extra_content"))
                        .setContentIntent(resultPendingIntent);

        // A fixed id is used, so a new birthday notification replaces the one already shown.
        mNotificationManager.notify(1048577, mBuilder.build());
        // The service has done its work once the alarm has fired, so it is stopped here.
        context.stopService(new Intent(context, BirthDayService.class));
    }
}
