/*
 * Debounces bottom-sheet button clicks by action key through one static instance. The instance is
 * replaced whenever a different action is requested, and the new instance starts with a zero time
 * and a false flag. isLock() only blocks a click while isCallback is false, so callers reset it
 * with setCallback.
 */
package com.sollevia.module.utils.wyutils;

/**
 * BottomSheetDialog 按钮点击 防重复点击
 */
public class BottomSheetClickLock {

    private long lastClickTime;
    private boolean isCallback;
    private static BottomSheetClickLock clickLock;
    private static String currentAction;

    private BottomSheetClickLock(String action) {
        currentAction = action;
    }

    public static BottomSheetClickLock getInstance(String action) {
        if (clickLock == null || currentAction == null || !currentAction.equals(action)) {
            // Switching to another action discards the previous lock state.
            clickLock = new BottomSheetClickLock(action);
        }
        return clickLock;
    }

    public boolean isCallback() {
        return isCallback;
    }

    //锁住默认3秒钟
    public boolean isLock() {
        long cur = System.currentTimeMillis();
        long diff = cur - lastClickTime;
        // The first call always passes, because lastClickTime starts at 0. Each accepted click
        // sets isCallback to true, so later clicks are refused within 3000 ms only after
        // setCallback(false) has been called.
        if (!isCallback && diff <= 3 * 1000){
            return true;
        }
        lastClickTime = cur;
        isCallback = true;
        return false;
    }

    public void setCallback(boolean callback) {
        isCallback = callback;
    }
}
