/*
 * Maps the Style animation constants to platform window animation styles.
 */
package com.sollevia.view.ued.toast.utils;

import com.sollevia.view.ued.toast.Style;

/**
 * 把Style里的动画类型换成系统的窗口动画资源
 */
public class ActivityComponentBuilder {

    public static int getSystemAnimationsResource(int animations) {
        switch (animations) {
            case Style.ANIMATIONS_POP:
                return android.R.style.Animation_Dialog;
            case Style.ANIMATIONS_SCALE:
                return android.R.style.Animation_InputMethod;
            case Style.ANIMATIONS_FLY:
                return android.R.style.Animation_Translucent;
            // FADE and any unknown value fall back to the toast animation.
            default:
                return android.R.style.Animation_Toast;
        }
    }
}
