/*
 * Handles a tap on the birthday notification by turning it into a push message and handing it to
 * the app's push routing. A MessageObj with turn type 100 is serialized to JSON under the
 * "msgType" extra of a MiPushMessage. The message goes to WyUiUtitls.gotoPush when the app is
 * running and to Main.jumpToFromPush when it is not.
 */
package com.sollevia.wybx.module.customer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sollevia.util.AppUtils;
import com.sollevia.wybx.model.MessageObj;
import com.sollevia.wybx.module.intro.activity.Main;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;

public class BirthdayReceiver extends BroadcastReceiver {
    /**
     * AlarmReceiver builds the notification's tap intent with this action, which routes taps here.
     */
    public static String birthdayAction = "com.sollevia.wybx.module.customer.service.BirthdayReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        MessageObj messageObject = new MessageObj();
        messageObject.setTurnType(100);
        Map<String, String> extras = new HashMap<>();
        extras.put("msgType", JSON.toJSONString(messageObject));
        MiPushMessage message = new MiPushMessage();
        message.setExtra(extras);
        // The running check chooses the route: in-app push handling when the app is already
        // running, and the main entry screen when it is not.
        if (AppUtils.isAppRunning(context))
            WyUiUtitls.gotoPush(context, message, true);
        else Main.jumpToFromPush(context, message);
    }
}
