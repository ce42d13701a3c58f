/*
 * Turns a six-digit hex RGB string given without '#' into an ARGB int by prefixing a fixed alpha
 * byte.
 */
package com.sollevia.view.ued.toast.util;

import android.graphics.Color;

/**
 * 颜色转换工具类，将十六进制 RGB 字符串转换成带透明度的颜色值
 */
public class ToastColors {

    /**
     * 获取不透明度为 80% 的颜色
     */
    public static int getTransparentColor(String color) {
        // For example "333333" becomes "#CC333333"; input that starts with '#' makes parseColor
        // throw IllegalArgumentException.
        return Color.parseColor("#CC".concat(color));
    }

    /**
     * 获取不透明度为 100% 的颜色
     */
    public static int getSolidColor(String color) {
        return Color.parseColor("#FF".concat(color));
    }
}
