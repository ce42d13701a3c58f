/*
 * Works out the status bar height in pixels from the window's visible display frame, caches a
 * measured value in global preferences, and falls back to 25dp when nothing can be measured.
 */
package com.sollevia.wybx.manage;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

/**
 * 描述：获取当前状态栏高度
 **/
public class StatusBarHelper {
    private static int getVisibleFrameTop(Activity activity) {
        int top = 0;
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            top = rect.top;
        }
        return top;
    }

    /**
     * Returns 0 for a null activity or below KitKat. A stored nonzero height is used first.
     * Otherwise the frame top is measured and stored only when positive, so the 25dp fallback is
     * never saved and measuring is retried on the next call.
     */
    public static int getStatusBarHeight(Activity activity) {
        int top = 0;
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Integer savedTop = GlobalPreferencesManager.getInstance().getStatusBarHeight().get();
            if (savedTop != null && savedTop != 0) {
                top = savedTop;
            } else {
                top = getVisibleFrameTop(activity);
                if (top <= 0) {
                    top = ConvertUtils.dp2px(25);
                } else {
                    GlobalPreferencesManager.getInstance().getStatusBarHeight().set(top);
                }
            }
        }
        return top;
    }
}
