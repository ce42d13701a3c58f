/*
 * Scales a size from a 720-wide design to the current screen width.
 */
package com.sollevia.wybx.module.intro.utils;

import android.content.Context;

/**
 * 设计稿尺寸换算：设计稿宽720px，按屏幕宽度等比缩放
 */
public class DesignScaleUtils {
    private static final float DESIGN_WIDTH = 720f;

    public static int getScaledDesignSize(Context context, int designSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Example: a design size of 100 on a screen 1080 px wide gives 100 × 1080 / 720 = 150.
        return Math.round(designSize * screenWidth / DESIGN_WIDTH);
    }
}
