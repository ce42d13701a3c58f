/*
 * Handles dismissal and click broadcasts for a notification: dismissal just stops the ringing,
 * while a click stops it and then opens the flag_url target as a turnType 17 MessageObj through
 * the running app or Main.
 */
package com.sollevia.wybx.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sollevia.module.base.VoipCheckUtils;
import com.sollevia.util.AppUtils;
import com.sollevia.wybx.module.intro.activity.Main;
import com.sollevia.wybx.push.PushLauncher;
import com.sollevia.wybx.push.model.MessageObj;

public class ScreenInteractionReceiver extends BroadcastReceiver {
    public static String DELETE_ACTION = "com.sollevia.wybx.push.receiver.ScreenInteractionReceiver.DELETE";
    public static String CLICK_ACTION = "com.sollevia.wybx.push.receiver.ScreenInteractionReceiver.CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action does nothing.
        if (intent == null) return;
        if (DELETE_ACTION.equals(intent.getAction())) {
            VoipCheckUtils.INSTANCE.stopRing();
        } else if (CLICK_ACTION.equals(intent.getAction())) {
            // Ringing is stopped before the jump so it ends whichever way the app is opened.
            VoipCheckUtils.INSTANCE.stopRing();
            MessageObj messageObj = new MessageObj();
            messageObj.setTurnType(17);
            messageObj.setJumpUrl(intent.getStringExtra("flag_url"));
            String msgObj = JSON.toJSONString(messageObj);
            // Same routing as ChatPrivatePushMessageReceiver; only the turnType differs.
            if (AppUtils.isAppRunning(context)) {
                PushLauncher.launchBxsApp(context, msgObj, true);
            } else {
                Main.jumpToFromPush(context, msgObj);
            }
        }
    }
}
