/*
 * Finds the status bar height in pixels for an activity. It prefers a value cached in
 * GlobalPreferencesManager and otherwise measures with up to three fallbacks. Only a positive
 * measurement is cached. When all three measurements fail, a 25dp estimate is returned and
 * measurement is tried again on the next call.
 */
package com.sollevia.module.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

public class StatusBarHelper {

    /**
     * status bar height
     *
     * @param activity from
     * @return height
     */
    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }

        Integer statusBarHeight = GlobalPreferencesManager.getInstance().getStatusBarHeight().get();
        // A stored height of null or 0 both count as not cached.
        if (null == statusBarHeight || 0 == statusBarHeight) {
            int h = StatusBarHelper.measureStatusBar(activity);
            // 检测失败，采用估计值
            if (0 >= h) {
                // The estimate is not stored, so a later call can still cache a real measurement.
                h = SizeUtils.dp2px(25);
                return h;
            }
            // 检测成功，缓存值，以便后续节省时间
            GlobalPreferencesManager.getInstance().getStatusBarHeight().set(h);
            return h;
        }

        return statusBarHeight;
    }

    /**
     * status bar height
     *
     * @return statusBarHeight
     */
    private static int measureStatusBar(Activity activity) {
        // Tries the methods in order and returns the first positive height. If all fail, the
        // result of the third method is returned, which may be 0.
        if (activity == null) {
            return 0;
        }
        //  方案1：通过android dimen
        int h = measureStatusMethod1(activity);
        if (h > 0) {
            return h;
        }
        //  方案2：通过Window
        h = measureStatusMethod2(activity);
        if (h > 0) {
            return h;
        }
        //  方案3: 通过WindowInsets
        h = measureStatusMethod3(activity);
        return h;
    }

    /**
     * 通过系统 dimen 资源获取
     */
    private static int measureStatusMethod1(Activity activity) {
        if (activity == null) {
            return 0;
        }
        //  通过android dimen
        int statusBarResId =
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource matches, so any id that is not positive means
        // the system dimen is unavailable.
        if (-1 == statusBarResId || 0 >= statusBarResId) {
            return 0;
        }
        return activity.getResources().getDimensionPixelSize(statusBarResId);
    }

    /**
     * 通过 Window 可见区域获取
     */
    private static int measureStatusMethod2(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top edge of the window's visible display frame is taken as the height covered by the
        // status bar.
        int statusBarHeight = frame.top;
        return statusBarHeight;
    }

    /**
     * 通过 WindowInsets 获取（Android P 及以上），结果在监听回调中写入
     */
    private static int measureStatusMethod3(Activity activity) {
        final int[] statusBarHeight = {0};
        if (activity == null) {
            return 0;
        }
        // On API 28 and up, this only registers a listener that writes the stable top inset into
        // the array and then unregisters itself. The method returns whatever the array holds when
        // it returns, which is 0 on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final View rootView = activity.getWindow().getDecorView();
            rootView.setOnApplyWindowInsetsListener(
                    new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                            WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
                            if (rootWindowInsets != null) {
                                statusBarHeight[0] = rootWindowInsets.getStableInsetTop();
                            }
                            rootView.setOnApplyWindowInsetsListener(null);
                            return v.onApplyWindowInsets(insets);
                        }
                    });
        }
        return statusBarHeight[0];
    }
}
