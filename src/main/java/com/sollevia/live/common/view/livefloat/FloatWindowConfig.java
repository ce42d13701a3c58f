/*
 * Holds the content view plus the pixel size and top-left position that FloatWindowManager copies
 * into its window layout parameters when it adds the floating window.
 */
package com.sollevia.live.common.view.livefloat;

import android.view.View;

/**
 * @Description: 悬浮窗口的配置类
 */
public class FloatWindowConfig {


    private View floatView;

    /**
     * Width and height go straight into WindowManager.LayoutParams, so a LayoutParams constant
     * such as MATCH_PARENT works here as well as a pixel size; unset fields stay 0.
     */
    private int width;
    private int height;
    private int x;
    private int y;

    public View getFloatView() {
        return floatView;
    }

    public void setFloatView(View floatView) {
        this.floatView = floatView;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
