/*
 * Stores and reads per-page "guide shown" flags in the global preferences. By default the key is
 * the page name plus the app version name, so each new version starts with every flag unset.
 * Before reading, the guide-check delegate decides whether the page is checked at all.
 */
package com.sollevia.module.utils.wyutils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.guidecheck.WyGuideStaticDelegate;

public final class GuideUtils {

    public static boolean isGuideShown(Context context, String page) {
        return isGuideShown(context, page, true);
    }

    public static boolean isGuideShown(Context context, String page, boolean isAppendVer) {

        // A page the delegate does not check is reported as already shown, which means its guide
        // never appears.
        if (!WyGuideStaticDelegate.getGuideCheckImpl(context)
                                  .checkFlag(page)) {
            return true;
        }

        if (isAppendVer) {

            String version = "";
            try {
                version = AppUtils.getAppVersionName(context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the version name cannot be read, reads report the guide as shown and writes do
            // nothing.
            if (TextUtils.isEmpty(version)) {
                return true;
            }
            // For example, page "home" with version "2.1.0" uses the key "home2.1.0".
            page = page + version;
        }
        Boolean isGuideShow = GlobalPreferencesManager.getInstance().isGuideShow(page).get();
        // A stored value that is null or false both mean not shown.
        return !(isGuideShow == null || !isGuideShow);
    }

    public static void setIsGuideShown(Context context, String page, boolean value) {
        setIsGuideShown(context, page, true, value);
    }

    public static void setIsGuideShown(Context context, String page, boolean isAppendVer, boolean value) {
        if (isAppendVer) {
            String version = "";
            try {
                version = AppUtils.getAppVersionName(context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(version)) {
                return;
            }
            page = page + version;
        }
        GlobalPreferencesManager.getInstance().isGuideShow(page).set(value);
    }
}
