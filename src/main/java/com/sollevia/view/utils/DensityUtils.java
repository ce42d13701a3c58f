/*
 * Static pixel and density helpers that all read the context's display metrics; the private
 * constructor blocks instances.
 */
package com.sollevia.view.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/px 换算和屏幕尺寸
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest whole pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. Negative values are truncated toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕宽度减去左右边距（单位px）后的可用宽度
     */
    public static int getDisplayWidth(Context context, int leftMargin, int rightMargin) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Margins are in pixels, so 1080 px with 16 and 16 leaves 1048. The result goes negative
        // when the margins exceed the width.
        return dm.widthPixels - leftMargin - rightMargin;
    }
}
