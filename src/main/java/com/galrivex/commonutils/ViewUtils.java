/*
 * View helpers: screen coordinates, plus starting or stopping a frame animation set as the view's
 * background.
 */
package com.galrivex.commonutils;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

/**
 * view的通用属性
 */
public class ViewUtils {

    /**
     *   获取view在屏幕的坐标位置,获取坐标之后就可以获取view在该位置截图信息
     */
    public static int[] getLocation(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return loc;
    }

    /**
     * 开启view动画
     *
     * @param view 动画图片
     */
    public static void startViewAnimation(View view) {
        // The background must be an AnimationDrawable or the cast throws; start is posted, so it
        // runs later on the view's UI thread.
        AnimationDrawable animation = (AnimationDrawable) view.getBackground();
        view.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
    }

    /**
     * 停止view动画
     *
     * @param view 动画图片
     */
    public static void stopViewAnimation(View view) {
        AnimationDrawable animation = (AnimationDrawable) view.getBackground();
        animation.stop();
        // Selecting frame 0 after stopping leaves the view on its first frame.
        animation.selectDrawable(0);
    }
}
