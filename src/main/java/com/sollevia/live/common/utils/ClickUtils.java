/*
 * Process-wide click throttle: a call counts as a fast repeat when it comes within delay ms of the
 * last accepted call.
 */
package com.sollevia.live.common.utils;

public class ClickUtils {

    private static long lastClickTime;

    public static boolean isFastMultiClick(long delay) {
        long current = System.currentTimeMillis();
        // UNIX时间戳差值(ms)
        long timeDiff = current - lastClickTime;
        // 是否快速点击
        boolean isFastMultiClick = false;

        if (timeDiff <= delay) {
            isFastMultiClick = true;
        }

        // Rejected calls leave the mark alone. With delay 500 and an accept at 1000, a call at
        // 1600 passes.
        if (!isFastMultiClick) {
            lastClickTime = current;
        }

        return isFastMultiClick;
    }
}
