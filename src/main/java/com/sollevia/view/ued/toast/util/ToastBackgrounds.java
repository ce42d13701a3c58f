/*
 * Builds the background Drawable for a toast from a Style and an ARGB color: a rounded rectangle,
 * a pill or a flat color fill. getBackground picks the shape from style.backgroundType. When that
 * field holds no known type, it chooses one by platform version and writes it back into the Style,
 * so later calls with the same Style go straight to the switch. Corner radii pass through
 * convertToDIP, which scales by the system display density.
 */
package com.sollevia.view.ued.toast.util;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;

import com.sollevia.view.ued.toast.Style;

public class ToastBackgrounds {

    /**
     * 获取 Toast 背景 Drawable
     */
    public static Drawable getBackground(Style style, int bgColor) {
        // Only 1, 2 and 3 return here; zero, negatives and any other value fall through to the
        // version check, and that value is overwritten.
        if (style.backgroundType > 0) {
            switch (style.backgroundType) {
                case 1:
                    return createRectDrawable(bgColor);
                case 2:
                    return createPillDrawable(bgColor);
                case 3:
                    return createColorDrawable(bgColor);
            }
        }
        // 未指定背景类型时按系统版本选择, 并记录到 style 中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            style.backgroundType = 3;
            return createColorDrawable(bgColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            style.backgroundType = 2;
            return createPillDrawable(bgColor);
        } else {
            style.backgroundType = 1;
            return createRectDrawable(bgColor);
        }
    }

    /**
     * 创建着色背景
     */
    private static ColorDrawable createColorDrawable(int bgColor) {
        return new ColorDrawable(bgColor);
    }

    /**
     * 创建胶囊背景
     */
    private static GradientDrawable createPillDrawable(int bgColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(convertToDIP(24));
        drawable.setColor(bgColor);
        return drawable;
    }

    /**
     * 创建圆角矩形背景
     */
    private static GradientDrawable createRectDrawable(int bgColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(convertToDIP(4));
        drawable.setColor(bgColor);
        return drawable;
    }

    /**
     * dp 转成 px
     */
    public static int convertToDIP(int dp) {
        // Rounds the scaled float to whole pixels using the system display metrics; at density 2.0
        // the pill's 24 dp becomes 48 px and the rectangle's 4 dp becomes 8 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
