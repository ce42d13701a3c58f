/*
 * Two static helpers for the prepare screen: one turns a millisecond duration into an hh:mm:ss
 * string, and one switches the status bar text between dark and light by a method that depends on
 * the Android version.
 */
package com.sollevia.live.stream.prepare;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.sollevia.live.R;

public class PrepareUtils {
    /**
     * 将时间转换为指定格式
     *
     * @param totalTime 毫秒
     * @return format   形如 hh:mm:ss 的字符串
     */
    public static String convertTime(long totalTime) {
        // Integer division drops leftover milliseconds. For example, 3,725,999 ms becomes 3725 s,
        // so h=1, m=2, s=5 and the result is "01:02:05". Hours do not wrap, so 100 hours prints as
        // "100:00:00".
        totalTime = totalTime / 1000;
        long h = totalTime / 3600;
        long m = totalTime % 3600 / 60;
        long s = totalTime % 3600 % 60;
        m %= 60;
        String format = "%02d:%02d:%02d";
        return String.format(format, h, m, s);
    }

    /**
     * 修改状态栏字体颜色
     *
     * @param dark   状态栏字体是否为深色
     */
    public static void setDarkStatusBarText(Activity activity, boolean dark) {
        // 5.0 至 6.0 只修改状态栏背景色
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
                && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
            // On API 21 to 23 this branch never touches the system UI flags: dark sets a fixed
            // status bar colour from resources, and light makes the status bar transparent.
            Window window = activity.getWindow();
            if (dark) {
                window.setStatusBarColor(activity.getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            Window window = activity.getWindow();
            //状态栏设为透明
            window.setStatusBarColor(Color.TRANSPARENT);

            // Above M it reads the current flags and flips only the light-status-bar bit, so any
            // other system UI flags already set are kept.
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (dark) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility = systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }
}
