/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served: only the members the app calls, written from its callers; the wheels are framework DatePicker/TimePicker/NumberPicker in a bottom dialog. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * A bottom dialog: a bar with cancel, title and submit over the picker views. Submit hands the
 * picked value to the select listener (returnData) and closes; cancel only closes.
 */
public abstract class BasePickerView {
    protected final Context context;
    private final Style style;
    private Dialog dialog;
    private OnDismissListener onDismissListener;

    static class Style {
        String title = "";
        String submitText = "确定";
        String cancelText = "取消";
        int titleColor = Color.BLACK;
        int submitColor = 0xff057dff;
        int cancelColor = 0xff057dff;
        int titleSize = 18;
        int titleBgColor = 0xfff5f5f5;
        int bgColor = Color.WHITE;
        int backgroundId = 0x80000000;
        int layoutRes;
        CustomListener customListener;
    }

    protected BasePickerView(Context context, Style style) {
        this.context = context;
        this.style = style;
    }

    /** Built on first use, so subclasses have their fields set by then. */
    private Dialog dialog() {
        if (dialog != null) {
            return dialog;
        }
        // The picker lives in a Dialog window here, while the 3.x library by default adds its view
        // into the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(style.bgColor);
        ViewGroup pickerParent = root;
        if (style.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(style.layoutRes, root, false);
            root.addView(custom);
            int containerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View container = containerId != 0 ? custom.findViewById(containerId) : null;
            if (container instanceof ViewGroup) {
                pickerParent = (ViewGroup) container;
            }
            if (style.customListener != null) {
                style.customListener.customLayout(custom);
            }
        } else {
            root.addView(titleBar(style));
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (View picker : createPickers()) {
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        pickerParent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Only the alpha of backgroundId is used, as the window dim; the library paints the
            // area around the picker with the whole colour.
            window.setDimAmount(Color.alpha(style.backgroundId) / 255f);
        }
        return dialog;
    }

    private View titleBar(Style style) {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(style.titleBgColor);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        bar.setPadding(pad, pad, pad, pad);

        TextView cancel = text(style.cancelText, style.cancelColor, 16);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, lp);

        TextView title = text(style.title, style.titleColor, style.titleSize);
        lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, lp);

        TextView submit = text(style.submitText, style.submitColor, 16);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, lp);
        return bar;
    }

    private TextView text(String s, int color, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        return tv;
    }

    /** The picker views, laid side by side. */
    protected abstract View[] createPickers();

    /** Hands the current selection to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog().show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }
}
