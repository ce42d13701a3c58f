/*
 * Handles the tap on a private-chat notification: wraps the URL from the intent into a turnType 14
 * MessageObj as JSON and opens it either through the running app or through the launch activity.
 */
package com.sollevia.wybx.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sollevia.util.AppUtils;
import com.sollevia.wybx.module.intro.activity.Main;
import com.sollevia.wybx.push.PushLauncher;
import com.sollevia.wybx.push.model.MessageObj;

public class ChatPrivatePushMessageReceiver extends BroadcastReceiver {
    /**
     * Action of the broadcast PendingIntent built by MiPushMessageReceiver.showNotification.
     */
    public static String ACTION = "com.sollevia.wybx.push.receiver.ChatPrivatePushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        MessageObj messageObj = new MessageObj();
        messageObj.setTurnType(14);
        messageObj.setJumpUrl(intent.getStringExtra("flag_url"));
        String msgObj = JSON.toJSONString(messageObj);
        // App already running: reuse it; otherwise start it from Main.
        if (AppUtils.isAppRunning(context)) {
            PushLauncher.launchBxsApp(context, msgObj, true);
        } else {
            Main.jumpToFromPush(context, msgObj);
        }
    }
}
