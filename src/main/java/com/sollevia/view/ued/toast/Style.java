/*
 * Holds one toast's text, look, animation, position and timing in public fields that the toast
 * code reads directly.
 */
package com.sollevia.view.ued.toast;

import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * BxsToast的样式和计时：文字、颜色、背景类型、边框样式、动画、位置和显示时长
 */
public class Style {

    /** 动画：1 淡入淡出，2 弹出，3 缩放，4 飞入 */
    public static final int ANIMATIONS_FADE = 1;
    public static final int ANIMATIONS_POP = 2;
    public static final int ANIMATIONS_SCALE = 3;
    public static final int ANIMATIONS_FLY = 4;

    public String text;
    /**
     * Default background is a translucent black.
     */
    public int color = Color.parseColor("#CC000000");
    /** 背景类型：0 未指定，1 矩形，2 胶囊，3 纯色 */
    public int backgroundType;
    /** 边框样式：3 为卡片样式（左下角，固定宽度） */
    public int frame;
    public int animations = ANIMATIONS_FADE;
    /**
     * Display time in milliseconds.
     */
    public long duration = 2000L;
    /** 入队时间，用于排队显示 */
    public long time;
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    /**
     * Default placement is the bottom centre.
     */
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int x;
    public int y;
}
