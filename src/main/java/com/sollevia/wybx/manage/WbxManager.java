/*
 * Shuts the app down: clears the stored banner display preference, tells the Umeng analytics agent
 * the process is ending, stops the music playback service, and then kills the process.
 */
package com.sollevia.wybx.manage;

import android.content.Context;
import android.content.Intent;

import com.sollevia.util.log.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

public class WbxManager {
    private static WbxManager instance;

    private WbxManager() {
    }

    private void clearDisplayBannerPreference() {
        GlobalPreferencesManager.getInstance().getDisplayBannerPreference().set(null);
    }

    public static WbxManager getAppManager() {
        if (instance == null) {
            instance = new WbxManager();
        }
        return instance;
    }

    /**
     * These steps run before killProcess because nothing after it is sure to run. An exception
     * from any step is logged and skips the remaining steps, so the process stays alive.
     */
    public void AppExit(Context context) {
        try {
            clearDisplayBannerPreference();
            MobclickAgent.onKillProcess(context);
            context.stopService(new Intent(context, MusicPlayService.class));
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            LogUtils.e("WbxManager", "app exit error");
        }
    }
}
