/*
 * Factory that creates a new WyGuideCheck on each call and passes it through checkVersion, which
 * logs and reads versions and then returns the same object.
 */
package com.sollevia.module.utils.wyutils.guidecheck;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sollevia.util.log.LogUtils;

public class WyGuideStaticDelegate {

    private static final String TAG = WyGuideStaticDelegate.class.getSimpleName();

    /**
     * A null context skips the version reads; otherwise guideCheck must be non-null, and the app
     * version name is looked up by package name.
     */
    private static IGuideCheck checkVersion(Context context, IGuideCheck guideCheck) {
        if (context != null) {
            String fileVersion = guideCheck.fileVersion();
            LogUtils.e(TAG, "file version is " + fileVersion);
            if (!TextUtils.isEmpty(fileVersion)) {
                String nowVersion = AppUtils.getAppVersionName(context.getPackageName());
                if (fileVersion.equals(nowVersion)) {
                }
            }
        }
        return guideCheck;
    }

    public static IGuideCheck getGuideCheckImpl(Context context) {
        IGuideCheck guideCheck = new WyGuideCheck();
        return checkVersion(context, guideCheck);
    }

}
