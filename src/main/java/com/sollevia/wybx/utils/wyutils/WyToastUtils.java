/*
 * Shows toasts from any thread. Calls off the main thread are posted to a handler on the
 * application's main looper. Plain text toasts reuse one static Toast whose text and duration are
 * reset on each call, so a new message replaces the current one. The gold toast uses a custom
 * inflated layout and a new Toast each time.
 */
package com.sollevia.wybx.utils.wyutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.sollevia.wybx.commonlib.ui.gifview.GifView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.BxsApplication;

public class WyToastUtils {
    private static Toast mToast;

    //获取主线程的handler
    private static Handler getHandler(Context context) {
        Context appContext = BxsApplication.context();
        Looper looper = appContext.getMainLooper();
        return new Handler(looper);
    }

    public static boolean isRunInMainthread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static boolean post(final Runnable runnable, final Context context) {
        return getHandler(BxsApplication.context()).post(runnable);
    }

    /**
     * The layout is inflated on the calling thread; only building and showing the Toast moves to
     * the main thread when needed. The view sits 96 dp above the bottom, centred horizontally.
     */
    public static void showGifToast(Context context, String goldText) {
        final View mFloatLayout = LayoutInflater.from(context).inflate(R.layout.include_customer_gold, null);
        final GifView gifView = (GifView) mFloatLayout.findViewById(R.id.gif_customer_gold);
        TextView textView = (TextView) mFloatLayout.findViewById(R.id.tv_customer_gold);
        textView.setText(goldText);
        gifView.initStartTime();
        if (isRunInMainthread()) {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(96));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(mFloatLayout);
            VdsAgent.showToast(toast);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    Toast toast = new Toast(context);
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(96));
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(mFloatLayout);
                    VdsAgent.showToast(toast);
                }
            }, context);
        }
    }

    /**
     * 主线程都可以调用的safeToast
     */
    public static void showSafeToast(final Context context, final String message) {
        // Both branches use the application context rather than the caller's, so the toast does
        // not depend on an activity that may be finishing.
        if (isRunInMainthread()) {
            showToast(BxsApplication.context(), message);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showToast(BxsApplication.context(), message);
                }
            }, BxsApplication.context());
        }
    }

    /**
     * Resolves the resource id through the application's resources, then uses the String overload
     * so the threading rule is applied in one place.
     */
    public static void showSafeToast(final Context context, final int message) {
        Context appContext = BxsApplication.context();
        showSafeToast(appContext, appContext.getResources().getString(message, appContext));
    }

    /**
     * 非线程安全的toast
     */
    public static void showToast(Context context, String message) {
        // Nothing is shown while the application context is null.
        Context application = BxsApplication.context();
        if (application != null) {
            // One toast shared with showLongToast, so rapid calls replace the text instead of
            // queuing. Its duration is set again on every call.
            if (mToast == null) {
                mToast = Toast.makeText(application, message, Toast.LENGTH_SHORT);
            }
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_SHORT);
            VdsAgent.showToast(mToast);
        }
    }

    /**
     * 非线程安全的toast
     */
    public static void showLongToast(String message) {
        Context application = BxsApplication.context();
        if (application != null) {
            // The shared toast is switched to LENGTH_LONG on every call.
            if (mToast == null) {
                mToast = Toast.makeText(application, message, Toast.LENGTH_LONG);
            }
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_LONG);
            VdsAgent.showToast(mToast);
        }
    }
}
