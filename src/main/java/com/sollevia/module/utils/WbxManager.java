/*
 * Shuts the app down in one call. appExit saves study progress and audio play time, clears the
 * cached banner preferences and tells both analytics SDKs the session ends. It then stops the
 * music service and any media session reachable from the given context, and last kills its own
 * process. The single instance holds no state of its own.
 */
package com.sollevia.module.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.support.v4.media.session.MediaControllerCompat;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.utils.mediarecord.GoodCoursesUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.wybx.stat.core.StatAgent;

/**
 * 应用管理类
 */

public class WbxManager {

    private static WbxManager instance;

    public static WbxManager getAppManager() {
        if (instance == null) {
            // Created lazily on first use and kept for the life of the process, with no locking
            // around the check.
            instance = new WbxManager();
        }
        return instance;
    }


    private WbxManager() {

    }


    /**
     * 清除需要清除的缓存
     */
    private void cleanSp() {
        GlobalPreferencesManager.getInstance().getDisplayBannerPreference().set(null);
        GlobalPreferencesManager.getInstance().getLiveBannerPreference().set(null);
    }

    /**
     * 停止音乐播放器
     */
    private void stopAudioPlayer(Context context) {
        // Cancels every notification this app has posted. The media session is stopped only when
        // the context is a BasicActivity, because the controller is looked up from that activity.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        if (context instanceof BasicActivity) {
            MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController((BasicActivity) context);
            if (mediaControllerCompat != null) {
                MediaControllerCompat.TransportControls transportControls =
                        mediaControllerCompat.getTransportControls();
                if (transportControls != null) {
                    transportControls.stop();
                }
            }
        }
    }


    /**
     * 应用退出
     */
    public void appExit(Context context) {
        // All saving and reporting has to run before killProcess, since nothing after it executes.
        // An exception in any step is only logged, and the steps after it, the kill included, are
        // then skipped, so the app keeps running.
        try {
            CourseLastStudyHelper.getInstance().saveLastStudyCourse();
            //保存音频课程播放时长
            GoodCoursesUtils.setupAudioCoursePlayTime("WbxManager", true);
            cleanSp();
            // 终结umeng的进程
            MobclickAgent.onKillProcess(context);
            StatAgent.getInstance().onAppEnd();
            //停止音频播放服务
            context.stopService(new Intent(context, MusicPlayService.class));
            // 停止音乐播放
            stopAudioPlayer(context);
            //释放资源,退出
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            LogUtils.e("WbxManager", "app exit error");
        }
    }

}
