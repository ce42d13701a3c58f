/*
 * Detects rapid repeated clicks by comparing the current time with one timestamp that all three
 * methods share across the process.
 */
package com.sollevia.wybx.utils;

public class DoubleClickUtils {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        // Every call moves the timestamp, so clicks 800 ms apart are each reported as fast,
        // however long the run of clicks.
        return timeD <= 1000;
    }

    public static boolean isFastDoubleClick(long space) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= space;
    }

    public static boolean isFastMultiClick(long space){
        boolean isMulti = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD <= space){
            isMulti = true;
        }
        // The timestamp stays put during a burst. With space 500, clicks at 0, 300 and 600 ms give
        // false, true, false, because the third click is measured from 0.
        if (!isMulti){
            lastClickTime = time;//没发生连点时，保存当前时间戳
        }
        return isMulti;
    }
}
