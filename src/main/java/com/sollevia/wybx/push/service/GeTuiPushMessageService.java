/*
 * Handles the push SDK's callbacks: it stores and uploads the client id, logs command results, and
 * routes pass-through payloads. Each payload is acknowledged first, then parsed as JSON. A
 * turnType of 17 takes the call-invitation path, where the run state, the top task and the screen
 * lock decide between handleCallNotice and showCallNotification. Other payloads either hand off to
 * the running app or start it through Main. The call paths share notification id 100, the
 * "av_notify" channel and the VoipCheckUtils.INSTANCE singleton, which rings, stops ringing and
 * cancels or requests call info.
 */
package com.sollevia.wybx.push.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.f2prateek.rx.preferences.Preference;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.sollevia.bxs.model.user.BXSalesUserRegInfo;
import com.sollevia.module.base.VoipCheckUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.server.PushStatsUtils;
import com.sollevia.util.AppUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.intro.activity.Main;
import com.sollevia.wybx.push.PushLauncher;
import com.sollevia.wybx.push.PushRegInfoUploader;
import com.sollevia.wybx.push.receiver.ScreenInteractionReceiver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the SDK's intent service; the SDK invokes the overridden callbacks below.
 */
public class GeTuiPushMessageService extends GTIntentService {
    /**
     * Holds the three payload fields used by the call path; optString yields "" and optBoolean
     * yields false for missing keys, so a payload without "cancel" is treated as an incoming call.
     */
    private class NotificationInfo {
        String title;
        String subject;
        boolean cancel;
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        
    }

    /**
     * A null or empty client id is ignored, so any previously stored registration stays as it was.
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtils.e("GeTuiPushMessageService", "onReceiveClientId -> clientId = " + clientId + " and currentThread = " + Thread.currentThread());
        if (!TextUtils.isEmpty(clientId)) {
            BXSalesUserRegInfo regInfo = new BXSalesUserRegInfo();
            // The id is saved with channel value 2 in a fresh registration object, which replaces
            // whatever the preference held before.
            regInfo.setChannel(2);
            regInfo.setRegId(clientId);
            Preference<BXSalesUserRegInfo> preference = GlobalPreferencesManager.getInstance().getGeTuiPushRegInfo();
            // When the preference is unavailable the id is not stored, but the upload below is
            // still requested.
            if (preference != null) {
                preference.set(regInfo);
            }

            PushRegInfoUploader.uploadGeTuiPushRegInfo(false);
        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtils.d("GeTuiPushMessageService", "onReceiveCommandResult -> " + gtCmdMessage);

        // Only these two action codes are handled, each cast to the message subtype that its
        // handler reads; any other code is only logged above.
        int action = gtCmdMessage.getAction();
        if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) gtCmdMessage);
        } else if (action == 10006) {
            handleFeedbackResult((FeedbackCmdMessage) gtCmdMessage);
        }
    }

    /**
     * Reads the feedback fields purely for logging and has no other effect.
     */
    private void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid(); //应用的appId
        String taskid = feedbackCmdMsg.getTaskId(); //任务id
        String actionid = feedbackCmdMsg.getActionId(); //消息的执行id
        String result = feedbackCmdMsg.getResult(); //消息的执行结果
        long timestamp = feedbackCmdMsg.getTimeStamp(); //消息的时间戳
        String cid = feedbackCmdMsg.getClientId(); //第三方应用的cid
        LogUtils.d("GeTuiPushMessageService", "onReceiveCommandResult -> " + "appId = " + appid + "\ntaskId = " + taskid
                + "\nactionId = " + actionid + "\nresult = "
                + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Translates the set-tag result code into a log text; for example code "20003" logs the
     * duplicate-tag text, while an unlisted code such as "20007" keeps the default unknown-error
     * text.
     */
    private void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        LogUtils.d("GeTuiPushMessageService", "setTag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * The acknowledgement is sent before the payload is inspected, so it goes out even when the
     * payload is null, empty or not valid JSON.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appid = gtTransmitMessage.getAppid();
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        String packageName = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();

        //向个推服务器回复接收到消息
        boolean isFeedback = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtils.d("GeTuiPushMessageService", "call sendFeedbackMessage = " + (isFeedback ? "success" : "failed"));

        LogUtils.d("GeTuiPushMessageService", "onReceiveMessageData -> " + "appId = " + appid + "\ntaskId = " + taskid + "\nmessageId = "
                + messageid + "\npkg = " + packageName + "\ncid = " + cid + "\ncurrentThread = " + Thread.currentThread());

        if (payload == null) {
            LogUtils.e("GeTuiPushMessageService", "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            LogUtils.d("GeTuiPushMessageService", "receiver payload = " + data);

            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    // optInt returns 0 when the key is missing or not numeric, so such payloads
                    // take the app-launch branches below.
                    int turnType = object.optInt("turnType");

                    //如果是音视频来电
                    if (turnType == 17) {
                        LogUtils.d("GeTuiPushMessageService", "turnType: " + turnType);

                        NotificationInfo notificationInfo = new NotificationInfo();
                        notificationInfo.title = object.optString("title");
                        notificationInfo.subject = object.optString("subject");
                        notificationInfo.cancel = object.optBoolean("cancel");

                        // For a call, a running app is checked further before anything is shown,
                        // while an app that is not running always gets the notification.
                        if (AppUtils.isAppRunning(context)) {
                            //说明app在前台也在后台
                            LogUtils.d("GeTuiPushMessageService", "app running: true");
                            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            // Asking for one task returns at most the top task, which is all the
                            // package comparison below needs.
                            List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
                            //取不到任务栈时不做处理
                            if (taskInfos != null && taskInfos.size() > 0) {
                                //栈顶是本应用,说明app在前台
                                if (taskInfos.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                                    // With this app on top, handleCallNotice may skip the
                                    // notification entirely; with another app on top, the
                                    // notification is always posted.
                                    handleCallNotice(context, notificationInfo);
                                } else {
                                    showCallNotification(context, notificationInfo);
                                }
                            }
                        } else {
                            //说明app完全退出
                            showCallNotification(context, notificationInfo);
                        }
                    } else if (AppUtils.isAppRunning(context)) {
                        //app运行则直接打开app
                        PushLauncher.launchBxsApp(context, data, true);
                    } else {
                        if (!TextUtils.isEmpty(data)) {
                            PushStatsUtils.clickPushClick(data);
                        }
                        //如果app完全退出则直接启动SplashActivity
                        Main.jumpToFromPush(context, data);
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; the acknowledgement above has already been
                    // sent.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean isOnline) {
        LogUtils.d("GeTuiPushMessageService", "onReceiveOnlineState -> " + (isOnline ? "online" : "offline"));
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.d("GeTuiPushMessageService", "onReceiveServicePid -> " + pid);
    }

    /**
     * 处理语音视频来电通知逻辑
     *
     * @param context          上下文
     * @param notificationInfo 通知信息
     */
    private void handleCallNotice(Context context, NotificationInfo notificationInfo) {
        // Four cases: cancel while unlocked cancels the check, removes notification 100 and
        // returns; cancel while locked falls through to showCallNotification; a call while
        // unlocked only requests call info; a call while locked shows the notification.
        boolean isLock = ScreenUtils.isScreenLock();
        if (notificationInfo.cancel) {
            VoipCheckUtils.INSTANCE.cancel();
            if (!isLock) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.cancel(100);
                }
                return;
            }
        } else {
            if (!isLock) {
                VoipCheckUtils.INSTANCE.requestVoipInfo();
                return;
            }
        }
        showCallNotification(context, notificationInfo);
    }

    /**
     * Posts or replaces the single call notification under id 100, starting or stopping the ring
     * according to the cancel flag.
     */
    private void showCallNotification(Context context, NotificationInfo notificationInfo) {
        LogUtils.d("GeTuiPushMessageService", "在后台");

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        // Channels exist only from Android O on; re-creating one with an existing id keeps the
        // user's settings and only refreshes its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建音视频通话通知渠道
            NotificationChannel channel = new NotificationChannel(
                    "av_notify",
                    "音视频通话邀请通知", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true); //是否开启指示灯
            channel.enableVibration(true); //是否震动
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.YELLOW); //指示灯颜色
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); //设置是否应在锁定屏幕上显示此频道的通知
            channel.setName("音视频通话邀请通知");

            manager.createNotificationChannel(channel);
        }

        // Both branches reach the notify call below, so the cancel flag changes only the ringing
        // and the check state before the notice is posted again.
        if (notificationInfo.cancel) {
            VoipCheckUtils.INSTANCE.cancel();
            manager.cancel(100);
            //取消音频通话铃声
            VoipCheckUtils.INSTANCE.stopRing();
        } else {
            //开启音频通话铃声
            VoipCheckUtils.INSTANCE.startRing(false);
        }
        manager.notify(100, buildCallNotification(context, notificationInfo));

        //如果是在锁屏界面则唤醒屏幕5秒
        if (ScreenUtils.isScreenLock()) {
            // The wake lock is acquired with a timeout, so the system releases it on its own after
            // 5000 ms and no release call is needed.
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager != null) {
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                        PowerManager.SCREEN_DIM_WAKE_LOCK |
                                PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
                wakeLock.acquire(5000L);
            }
        }
    }

    private Notification buildCallNotification(Context context, NotificationInfo notificationInfo) {
        // Tapping and dismissing the notification each send a broadcast to
        // ScreenInteractionReceiver; the two PendingIntents share request code 0 but stay distinct
        // because their actions differ.
        Intent clickIntent = new Intent(ScreenInteractionReceiver.CLICK_ACTION);
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its extras
        // instead of creating a new one.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent deleteIntent = new Intent(ScreenInteractionReceiver.DELETE_ACTION);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "av_notify");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationInfo.title)
                .setContentText(notificationInfo.subject)
                .setContentIntent(clickPendingIntent)
                .setDeleteIntent(deletePendingIntent)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setOnlyAlertOnce(false) //相同通知每次都提示
                .setLights(Color.RED, 2000, 2000) //设置指示灯
                .setWhen(System.currentTimeMillis())
                .setLocalOnly(true)
                .setShowWhen(true);  //显示通知时间

        // Public visibility lets the full title and text appear on the lock screen, matching the
        // channel's lock-screen setting.
        mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId("av_notify");
        }

        //通过builder.build()方法生成Notification对象
        Notification notification = mBuilder.build();
        mBuilder.setPublicVersion(notification);
        return notification;
    }
}
