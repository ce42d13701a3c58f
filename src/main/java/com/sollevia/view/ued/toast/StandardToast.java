/*
 * Shows a bottom-anchored text toast through one platform Toast held in a static field and created
 * once from the application context. Instances only store a message and a duration. show() writes
 * them into the shared toast and shows it, printing any exception instead of throwing it.
 */
package com.sollevia.view.ued.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevia.view.R;

public class StandardToast {
    /**
     * Static, so the first constructor call fixes the view and position for every later instance.
     */
    private static Toast toast;
    /**
     * Short by default; the value goes unchanged to Toast.setDuration on each show().
     */
    private int duration = Toast.LENGTH_SHORT;
    private CharSequence message;

    public StandardToast(Context context) {
        if (toast == null) {
            Context appContext = context.getApplicationContext();
            toast = new Toast(appContext);
            //获取视图并设置
            int layoutId = R.layout.ued_bxs_standard_toast;

            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(appContext).inflate(layoutId, null);
            toast.setView(view);

            //设置位置
            WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            // If the window manager or display is missing, the toast keeps its view but no bottom
            // position or duration.
            if (wm == null)
                return;
            Display display = wm.getDefaultDisplay();
            if (display == null)
                return;
            Point outSize = new Point();
            display.getSize(outSize);

            int styleBottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.bxs_toast_standard_style_bottom_margin);

            //设置距底部的距离
            toast.setGravity(Gravity.BOTTOM, 0, styleBottomMargin);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
    }

    public StandardToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public StandardToast setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public void show() {
        if (toast == null) {
            return;
        }

        try {
            TextView messageView = (TextView) toast.getView().findViewById(R.id.message);
            // A null or empty message shows empty text.
            messageView.setText(!TextUtils.isEmpty(message) ? message : "");
            toast.setDuration(duration);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
