/*
 * Supplies the guide checker: it builds a WyGuideCheck, logs its file version and compares that
 * with the installed app's version name, returning the same checker whatever the outcome.
 */
package com.sollevia.wybx.utils.wyutils.guidecheck;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sollevia.util.log.LogUtils;

public class WyGuideStaticDelegate {

    private static final String TAG = WyGuideStaticDelegate.class.getSimpleName();

    /**
     * A null context skips the logging and the comparison, and the given checker is still
     * returned.
     */
    private static IGuideCheck checkVersion(Context context, IGuideCheck checkGuideImpl) {
        if (context != null) {
            String versionName = checkGuideImpl.fileVersion();
            LogUtils.e(TAG, "file version is " + versionName);
            if (!TextUtils.isEmpty(versionName) && versionName.equals(AppUtils.getAppVersionName(context.getPackageName()))) {
                return checkGuideImpl;
            }
        }
        return checkGuideImpl;
    }

    /**
     * Each call creates a new checker instance.
     */
    public static IGuideCheck getGuideCheckImpl(Context context) {
        IGuideCheck checkGuide = new WyGuideCheck();
        return checkVersion(context, checkGuide);
    }
}
