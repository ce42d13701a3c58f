/*
 * Shows an icon-and-message toast near the vertical centre of the screen through one platform
 * Toast. That Toast sits in a static field shared by all instances. The first constructor call
 * creates and positions it; later instances only carry an icon and a message, which show() writes
 * into the shared view before showing it.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevia.view.R;

/**
 * 对话框类型
 */
public class DialogToast {
    /**
     * Static, so only the Context of the first constructor call builds it, and its view and
     * position persist across instances.
     */
    private static Toast toast;

    private int icon;
    private String message;

    public DialogToast(Context context) {
        if (toast == null) {
            toast = new Toast(context);
            //获取视图并设置
            int layoutId = R.layout.ued_bxs_dialog_toast;

            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            toast.setView(view);

            //设置位置
            WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            // If the window manager or display is missing, the toast keeps its view but gets no
            // custom position or duration.
            if (wm == null)
                return;
            Display display = wm.getDefaultDisplay();
            if (display == null) return;

            Point outSize = new Point();
            display.getSize(outSize);
            int displayHeight = outSize.y;

            int styleSize = context.getResources().getDimensionPixelOffset(R.dimen.bxs_toast_dialog_style_size);

            // Offset from the top that centres a block styleSize pixels tall; for a 1920-pixel
            // display and a 240-pixel style, the offset is (1920 - 240) / 2 = 840.
            int yOffset = (displayHeight - styleSize) / 2;
            toast.setGravity(Gravity.TOP, 0, yOffset);

            // 暂不支持长显
            toast.setDuration(Toast.LENGTH_SHORT);
        }
    }

    public DialogToast setIcon(int id) {
        this.icon = id;
        return this;
    }

    public DialogToast setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show() {
        if (toast == null)
            return;

        ImageView iconView = (ImageView) toast.getView().findViewById(R.id.icon);
        TextView messageView = (TextView) toast.getView().findViewById(R.id.message);
        // An icon id of 0 or below selects the default success icon; a null or empty message shows
        // empty text.
        iconView.setImageResource(icon > 0 ? icon : R.drawable.toast_icon_dialog_success);
        messageView.setText(!TextUtils.isEmpty(message) ? message :"");
        toast.show();
    }
}
