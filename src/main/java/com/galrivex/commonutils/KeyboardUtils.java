/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager system service. Hiding
 * uses the window token of a given view or of the activity's focused view; showing and toggling
 * first make the EditText focusable and focused so the keyboard has a target view. Two methods
 * only write a log line.
 */
package com.galrivex.commonutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * 隐藏虚拟键盘
     */
    public static void hideSoftKeyboard(Context context, View v) {
        // A null view is ignored.
        if (null != v) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏强制输入键盘
     */
    public static void hideForceInputMethod(Activity activity) {
        // Returns early for a null or finishing activity; the keyboard is hidden only when the
        // input method is active and some view holds focus, whose window token is used.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            if (manager.isActive() && activity.getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * 点击屏幕空白区域隐藏软键盘：需在Activity或者Fragment中自行实现，此方法仅打印提示
     */
    public static void clickBlankArea2HideSoftInput0() {
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * Same log-only behavior as the method above.
     */
    public static void clickBlankArea2HideSoftInput1() {
        Log.i("tips", "U should copy the following code.");
    }

    /**
     * @param dialog  显示对话框是
     * @param editext 输入框
     *                显示键盘
     */
    public static void showSoftInput(Dialog dialog, EditText editext) {
        // Setting the dialog window's soft input mode makes the keyboard appear when that window
        // gets focus, alongside the direct request below.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editext.setFocusable(true);
        editext.setFocusableInTouchMode(true);
        editext.requestFocus();
        InputMethodManager imm = (InputMethodManager) editext.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Relies on requestFocus above, since showSoftInput only acts on a focused view.
        imm.showSoftInput(editext, InputMethodManager.SHOW_FORCED);
    }

    /**
     * @param context 上下文
     * @param editext 输入框
     *                显示键盘
     */
    public static void showSoftInput(Context context, EditText editext) {
        editext.setFocusable(true);
        editext.setFocusableInTouchMode(true);
        editext.requestFocus();
        InputMethodManager manager = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Flag 0 is an ordinary show request, unlike the forced one used for the dialog variant.
        manager.showSoftInput(editext, 0);
    }

    /**
     * 切换键盘显示与隐藏状态
     *
     * @param context 上下文
     * @param editext 输入框
     */
    public static void toggleSoftInput(Context context, EditText editext) {
        editext.setFocusable(true);
        editext.setFocusableInTouchMode(true);
        editext.requestFocus();
        InputMethodManager manager = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
        // The toggle flips the current keyboard state rather than acting on editext; focusing
        // editext first makes it the view the keyboard types into when shown.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

}
