/*
 * Reads and writes new-user flags kept in GlobalPreferencesManager. The download flag is stored
 * under the current app version name, so each version has its own value. The first-launch check
 * only tests whether a latest version name has ever been stored.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

public class IntroUtils {

    public static boolean isNewUser(Context context) {
        boolean isNewUser = false;
        // The key is the running app's version name. An unset (null) value reads as false.
        Boolean isNewDownloadUser = GlobalPreferencesManager.getInstance().isNewDownloadUser(AppUtils.getAppVersionName(context.getPackageName())).get();
        if (null != isNewDownloadUser) {
            isNewUser = isNewDownloadUser;
        }
        return isNewUser;
    }

    /**
     * 是否首次安装且是第一次启动APP
     * <p>
     * 解释：1、安装后一次都没有启动过的新用户，或者卸载后重新安装的用户。2、曾经启动过App，但是从未更新安装过，依然算在老用户中统计
     */
    public static boolean isNewUserOnFirstLaunch(Context context) {
        String latestVersionName = GlobalPreferencesManager.getInstance().getLatestVersionName().get();
        // True only while no latest version name has been stored; an empty string counts the same
        // as no value.
        return TextUtils.isEmpty(latestVersionName);
    }

    public static void recordIntroNewUserFlag(Context context, boolean isNewUser) {
        // Writes the flag for the current version name, the same key that isNewUser reads.
        GlobalPreferencesManager.getInstance().isNewDownloadUser(AppUtils.getAppVersionName(context.getPackageName())).set(isNewUser);
    }
}
