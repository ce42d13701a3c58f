/*
 * Debounces taps per action. getInstance keeps one shared lock and replaces it whenever a
 * different action string is asked for, so switching actions starts from a fresh timer.
 */
package com.sollevia.wybx.utils.wyutils;

public class BottomSheetClickLock {

    private static BottomSheetClickLock clickLock;
    private static String currentAction;

    private long lastClickTime;
    private boolean isCallback;

    public BottomSheetClickLock(String action) {
        currentAction = action;
    }

    public static BottomSheetClickLock getInstance(String action) {
        if (clickLock == null || currentAction == null || !currentAction.equals(action)) {
            clickLock = new BottomSheetClickLock(action);
        }
        return clickLock;
    }

    public boolean isCallback() {
        return isCallback;
    }

    public void setCallback(boolean callback) {
        isCallback = callback;
    }

    /**
     * Returns false (go ahead) when the callback flag is set or more than 3000 ms have passed
     * since the last accepted tap, recording this tap's time; a tap 3001 ms later passes, one 2000
     * ms later is locked.
     */
    public boolean isLock() {
        long time = System.currentTimeMillis();
        long betweenTime = time - lastClickTime;
        if (isCallback || betweenTime > 3000) {
            lastClickTime = time;
            isCallback = true;
            return false;
        }
        return true;
    }
}
