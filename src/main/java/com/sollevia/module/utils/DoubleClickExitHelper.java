/*
 * Handles "press back twice to exit" for one Activity. The first back press shows a toast and
 * opens a 2-second window. A second press inside that window exits the app, releases screen
 * recording and closes the floating window. The window is reset by a Runnable posted on a
 * main-thread Handler, and the caller passes each key code to onKeyDown and returns its result.
 */
package com.sollevia.module.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.sollevia.module.floatview.FloatWindowManager;
import com.sollevia.module.utils.recordscreen.RecordScreenManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.R;

/**
 * 双击退出帮助类
 */
public class DoubleClickExitHelper {
    private final Activity mActivity;
    private Handler mHandler;
    private boolean isOnKeyBacking;

    /**
     * Closes the window so that a later back press counts as a first press again.
     */
    private Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
        }
    };

    public DoubleClickExitHelper(Activity activity) {
        this.mActivity = activity;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public boolean onKeyDown(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isOnKeyBacking) {
                    // The pending reset is cancelled so it cannot run after the exit has started.
                    mHandler.removeCallbacks(onBackTimeRunnable);
                    WbxManager.getAppManager().appExit(mActivity);
                    //关闭录屏
                    RecordScreenManager.getInstance().release();
                    //关闭悬浮窗
                    FloatWindowManager.getInstance().close();
                    return true;
                } else {
                    isOnKeyBacking = true;
                    BxsToastUtils.showShortToast(R.string.tip_double_click_exit);
                    // The window lasts 2000 ms from the first press.
                    mHandler.postDelayed(onBackTimeRunnable, 2000);
                    return true;
                }
            default:
                break;
        }
        // Keys other than back return false so the Activity handles them normally.
        return false;
    }
}
