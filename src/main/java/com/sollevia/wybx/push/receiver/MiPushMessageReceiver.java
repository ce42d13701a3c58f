/*
 * Receives Xiaomi push callbacks and routes them by fields in the payload. Command results store
 * the registration id; arrived notifications with turnType 17 update the VoIP check state when the
 * app is on top; clicked notifications forward the "msgType" extra to the running app or to Main.
 * Pass-through messages can raise an in-app popup through the main-thread handler, a system
 * notification whose tap reaches ChatPrivatePushMessageReceiver, or an EventBus PromptEvent.
 */
package com.sollevia.wybx.push.receiver;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.sollevia.customerservice.activity.ChatActivity;
import com.sollevia.module.base.VoipCheckUtils;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.server.PushStatsUtils;
import com.sollevia.util.AppUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.toast.NotifyToast;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.intro.activity.Main;
import com.sollevia.wybx.push.PushLauncher;
import com.sollevia.wybx.push.event.PromptEvent;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MiPushMessageReceiver extends PushMessageReceiver {

    /**
     * Binds the handler to the main looper so the popups built in showPopup touch views on the UI
     * thread whatever thread calls the receiver.
     */
    public MiPushMessageReceiver () {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Set once in the constructor and used by postPopup.
     */
    private Handler handler;

    /**
     * 获取消息中的消息类型
     */
    private String getMsgType(MiPushMessage message) {
        // Returns null for a null message, for missing or empty extras, and when the "msgType" key
        // is absent.
        if (message == null) return null;
        Map<String, String> extra = message.getExtra();
        String msgType = null;
        if (extra != null && extra.size() > 0) {
            msgType = extra.get("msgType");
        }
        return msgType;
    }

    /**
     * 根据url打开scheme
     * @param context
     * @param message
     */
    private static void openScheme(Context context, String message) {
        // Hands the URL to BxsScheme; called from the popup's click listener with the jumpUrl
        // given to showPopup.
        BxsScheme.bxsSchemeJump(context, message, true, null);
    }

    /**
     * 显示通知
     * @param context
     * @param subject     主题
     * @param jumpUrl     跳转链接
     */
    private void showNotification(Context context, String subject, String jumpUrl) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent chatIntent = new Intent(ChatPrivatePushMessageReceiver.ACTION);
        chatIntent.putExtra("flag_url", jumpUrl);
        // The request code comes from the millisecond clock truncated to int, so each notification
        // gets its own PendingIntent instead of FLAG_UPDATE_CURRENT overwriting the extra of an
        // earlier one built from the same action.
        PendingIntent chatPendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), chatIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = "chat_private";
        // From Android O a notification needs a channel; creating the "chat_private" channel again
        // on later calls leaves it in place, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getResources().getString(R.string.notification_title_default_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // Tapping fires the broadcast above and auto-cancel removes the notification; the title is
        // the app default and the text is the subject, which may be empty.
        NotificationCompat.Builder mBuilder = builder.setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle(context.getResources().getString(R.string.notification_title_default_name))
                .setContentText(subject)
                .setContentIntent(chatPendingIntent);
        if (mNotificationManager != null) {
            // The id is again the truncated clock, so two notifications posted in different
            // milliseconds show side by side rather than replacing each other.
            mNotificationManager.notify((int) (System.currentTimeMillis()), mBuilder.build());
        }
    }

    /**
     * 发布提示
     * @param context
     * @param message
     * @param jumpUrl
     */
    private void postPopup(Context context, String message, String jumpUrl, boolean isVoip) {
        // The popup is queued on the main looper, so showPopup runs after this method returns.
        if (handler != null) {
            handler.post(() -> showPopup(context, jumpUrl, isVoip, message));
        }
    }

    private static void showPopup(Context context, String jumpUrl, boolean isVoip, String message) {
        // The toast's click opens jumpUrl through openScheme; isVoip is passed to setTypePhone
        // before show displays the message.
        NotifyToast notifyToast = new NotifyToast(context);
        notifyToast.setAnimations(R.style.ChatTopPopupStyle);
        notifyToast.setClickListener(() -> openScheme(context, jumpUrl));
        notifyToast.setTypePhone(isVoip);
        notifyToast.show(message);
    }

    private void updateVoipState(Context context, boolean cancel, int notificationId) {
        // cancel true stops the current VoIP check and removes the system notification with the
        // given id; false asks for fresh VoIP info.
        if (cancel) {
            VoipCheckUtils.INSTANCE.cancel();
            MiPushClient.clearNotification(context.getApplicationContext(), notificationId);
        } else {
            VoipCheckUtils.INSTANCE.requestVoipInfo();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Arguments may be null or short, so each one falls back to null.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only a successful register with a first argument changes state: that argument is the
        // registration id and is saved in global preferences.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                if (cmdArg1 != null) {
                    // 注册成功
                    LogUtils.e("regId=", cmdArg1);
                    GlobalPreferencesManager.getInstance().getMiPushRegId().set(cmdArg1);
                }
            } else {
                //注册失败
            }
        } else if (MiPushClient.COMMAND_SET_ALIAS.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                //成功
            } else {
                //失败
            }
        } else if (MiPushClient.COMMAND_UNSET_ALIAS.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                //成功
            } else {
                //失败
            }
        } else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                //成功
            } else {
                //失败
            }
        } else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                //成功
            } else {
                //失败
            }
        } else if (MiPushClient.COMMAND_SET_ACCEPT_TIME.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                //成功
            } else {
                //失败
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        // Runs for each notification message shown by the push SDK; empty content is ignored and
        // malformed JSON is caught and printed.
        String msgContent = message.getContent();
        LogUtils.d("MiPushMessageReceiver", "msgContent: " + msgContent);
        if (!TextUtils.isEmpty(msgContent)) {
            try {
                JSONObject jsonObject = new JSONObject(msgContent);
                // optInt gives 0 for a missing field, so only an explicit turnType 17 goes
                // further.
                int turnType = jsonObject.optInt("turnType");
                if (turnType == 17) {
                    LogUtils.d("MiPushMessageReceiver", "turnType: " + turnType);
                    // Missing cancel reads as false and missing notifyId as 0. Example:
                    // {"turnType":17,"cancel":true,"notifyId":5} with this app's activity on top
                    // cancels the check and clears notification 5; with cancel absent it requests
                    // VoIP info instead.
                    boolean cancel = jsonObject.optBoolean("cancel");
                    int notifyId = jsonObject.optInt("notifyId");
                    if (AppUtils.isAppRunning(context)) {
                        LogUtils.d("MiPushMessageReceiver", "app running: " + true);
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        @SuppressWarnings("deprecation")
                        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
                        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                            ActivityManager.RunningTaskInfo task = runningTaskInfos.get(0);
                            // The update happens only when the top activity of the first running
                            // task belongs to this package; in the background or when not running
                            // the payload is only logged.
                            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                                LogUtils.d("MiPushMessageReceiver", "在前台");
                                updateVoipState(context, cancel, notifyId);
                            } else {
                                LogUtils.d("MiPushMessageReceiver", "在后台");
                            }
                        }
                    } else {
                        LogUtils.d("MiPushMessageReceiver", "未启动");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // The "msgType" extra, not the content body, is what gets forwarded, and it may be null.
        String msgType = getMsgType(message);
        LogUtils.d("MiPushMessageReceiver", "isAppRunning: " + AppUtils.isAppRunning(context) + " isAppForeground: " + com.blankj.utilcode.util.AppUtils.isAppForeground());
        // A running app receives it through PushLauncher; otherwise a non-empty type is first
        // counted as a push click and the app starts through Main.
        if (AppUtils.isAppRunning(context)) {
            PushLauncher.launchBxsApp(context, msgType, true);
        } else {
            if (!TextUtils.isEmpty(msgType)) {
                PushStatsUtils.clickPushClick(msgType);
            }
            Main.jumpToFromPush(context, msgType);
        }
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        String msgContent = message.getContent();
        LogUtils.d("MiPushMessageReceiver", "msgContent: " + msgContent);
        if (!TextUtils.isEmpty(msgContent)) {
            try {
                JSONObject jsonObject = new JSONObject(msgContent);
                // msgType and turnType are checked independently, so one payload can both raise
                // the type 1 popup and take a turnType branch.
                int msgType = jsonObject.optInt("msgType");
                int turnType = jsonObject.optInt("turnType");
                if (msgType == 1) {
                    long expire = jsonObject.optLong("expire");
                    // expire is a millisecond deadline compared with System.currentTimeMillis; 0,
                    // negative or missing means no deadline. Example: expire 1000 is long past, so
                    // the popup is dropped.
                    if (expire <= 0 || System.currentTimeMillis() < expire) {
                        String subject = jsonObject.optString("subject");
                        String jumpUrl = jsonObject.optString("jumpUrl");
                        // optString returns an empty string for a missing field, so a payload
                        // without subject shows nothing.
                        if (!TextUtils.isEmpty(subject) && handler != null) {
                            postPopup(context, subject, jumpUrl, false);
                        }
                    }
                }
                if (turnType == 14) {
                    //私聊推送消息
                    String subject = jsonObject.optString("subject");
                    String jumpUrl = jsonObject.optString("jumpUrl");
                    // Running app with its own activity on top: popup unless ChatActivity is
                    // alive, in which case nothing is shown; another app on top or the app not
                    // running: system notification; an empty task list shows nothing.
                    if (AppUtils.isAppRunning(context)) {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        @SuppressWarnings("deprecation")
                        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
                        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                            ActivityManager.RunningTaskInfo task = runningTaskInfos.get(0);
                            ComponentName componentName = task.topActivity;
                            if (componentName.getPackageName().equals(context.getPackageName())) {
                                //在前台
                                if (!ChatActivity.alive) {
                                    // isVoip is true only above Android N and when the top
                                    // activity class name contains LiveAnchorActivity or
                                    // LiveAudienceActivity.
                                    boolean isVoip = Build.VERSION.SDK_INT > Build.VERSION_CODES.N
                                            && (componentName.getClassName().contains("LiveAnchorActivity")
                                            || componentName.getClassName().contains("LiveAudienceActivity"));
                                    postPopup(context, subject, jumpUrl, isVoip);
                                }
                            } else {
                                //在后台
                                showNotification(context, subject, jumpUrl);
                            }
                        }
                    } else {
                        showNotification(context, subject, jumpUrl);
                    }
                }

                if (turnType == 16) {
                    // A missing businessText yields an empty prompt, which is still posted to
                    // EventBus subscribers.
                    String prompt = jsonObject.optString("businessText");
                    EventBus.getDefault().post(new PromptEvent(prompt));
                }
            } catch (JSONException e) {
                // Only the JSONObject constructor throws here, so malformed content skips every
                // branch.
                e.printStackTrace();
            }
        }

    }
}
