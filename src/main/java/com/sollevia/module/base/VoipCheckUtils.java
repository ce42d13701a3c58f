/*
 * Handles incoming screen-interaction VoIP calls through one shared instance. requestVoipInfo
 * fetches the current call off the main thread, then opens the call screen by class name on the
 * main thread. cancel stops the ringtone and finishes every open activity whose simple class name
 * equals the name given to setTargetActivityName, so cancel closes nothing until that name is set.
 * startRing and stopRing share one MediaPlayer under the instance lock.
 */
package com.sollevia.module.base;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.planbook.BXScreenInteractionCallin;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.ActivityCollector;
import com.sollevia.util.log.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 屏幕互动来电（VoIP）：收到来电推送后向服务端取来电信息并打开来电界面，来电取消时关掉界面；来电铃声也在这里
 */
public class VoipCheckUtils {
    public static final VoipCheckUtils INSTANCE = new VoipCheckUtils();

    private static final String TAG = "VoipCheckUtils";
    /** 来电界面（com.sollevia.wybx.module.tool.VoipActivity）在 wybx 里，这里按类名打开 */
    private static final String VOIP_ACTIVITY = "com.sollevia.wybx.module.tool.VoipActivity";

    private String targetActivityName;
    private MediaPlayer ringPlayer;

    private VoipCheckUtils() {
    }

    /**
     * 取当前来电；有 pbUuid 的来电才打开来电界面
     */
    public void requestVoipInfo() {
        new PlanbookService2().getScreenInteractionCallin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<BXScreenInteractionCallin>() {
                    @Override
                    public void onSucceed(BXScreenInteractionCallin callInfo) {
                        // A call without a pbUuid counts as no call, and nothing opens.
                        if (callInfo == null || TextUtils.isEmpty(callInfo.getPbUuid())) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClassName(Utils.getApp(), VOIP_ACTIVITY);
                        intent.putExtra("extra_key_call_info", callInfo);
                        // The start goes through the application context, which needs
                        // FLAG_ACTIVITY_NEW_TASK; SINGLE_TOP lets a call screen already on top
                        // take the new intent instead of stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        Utils.getApp().startActivity(intent);
                    }
                });
    }

    /**
     * 来电已取消：停铃声，关掉来电界面
     */
    public void cancel() {
        stopRing();
        for (Activity activity : ActivityCollector.getActivities()) {
            // A null name matches no activity, and activities already finishing are skipped so
            // finish is not requested twice.
            if (activity.getClass().getSimpleName().equals(targetActivityName) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void setTargetActivityName(String targetActivityName) {
        this.targetActivityName = targetActivityName;
    }

    /**
     * 播放系统来电铃声
     *
     * @param looping 是否循环，直到 stopRing
     */
    public synchronized void startRing(boolean looping) {
        // Stopping first releases any earlier player, so at most one ringtone plays; a device with
        // no default ringtone gets no sound.
        stopRing();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            return;
        }
        try {
            ringPlayer = new MediaPlayer();
            ringPlayer.setDataSource(Utils.getApp(), uri);
            ringPlayer.setLooping(looping);
            ringPlayer.prepare();
            ringPlayer.start();
        } catch (Exception e) {
            LogUtils.e(TAG, "start ring fail: " + e.getMessage());
            // stopRing releases the half-built player after a failure at any step.
            stopRing();
        }
    }

    public synchronized void stopRing() {
        if (ringPlayer != null) {
            try {
                // stop throws IllegalStateException on a player that was never prepared, as after
                // a failed setDataSource; it is ignored so release still runs.
                ringPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            ringPlayer.release();
            ringPlayer = null;
        }
    }
}
