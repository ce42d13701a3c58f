/*
 * Makes an activity translucent through Activity.setTranslucent on Android 11 and later; on older
 * versions the call does nothing.
 */
package com.sollevia.wybx.utils;

import android.app.Activity;
import android.os.Build;

/**
 * 界面主题相关
 */
public class ThemeUtils {

    /**
     * 让界面变透明，滑动关闭时露出下面的界面
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
