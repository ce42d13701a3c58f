/*
 * Configures a GradientDrawable as a rectangle with a corner radius fixed at construction and
 * exposes fill and stroke setters that pass straight through to it.
 */
package com.sollevia.view.ued.button;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * BxsCommonButton的背景：圆角矩形，填充色和描边色可按状态（按下、不可用）变化
 */
public class ButtonBackground extends GradientDrawable {

    public ButtonBackground(float cornerRadius) {
        setShape(RECTANGLE);
        setCornerRadius(cornerRadius);
    }

    /**
     * 按状态变化的填充色
     */
    public void setBgData(ColorStateList colors) {
        // A ColorStateList fill lets the drawable choose its color from the view's current state.
        setColor(colors);
    }

    /**
     * 固定填充色
     */
    public void setBgData(int color) {
        setColor(color);
    }

    /**
     * 按状态变化的描边
     *
     * @param width 描边宽度（px）
     */
    public void setStrokeData(int width, ColorStateList colors) {
        setStroke(width, colors);
    }
}
