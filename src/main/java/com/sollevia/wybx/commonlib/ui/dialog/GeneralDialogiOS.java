/*
 * Builds an alert dialog through chained setters that store the title, content, description and
 * button texts, plus their gravity, colour and size, on this outer object. Nothing is drawn until
 * show or showCanOutsideTouch creates the inner DialogIOS and displays it. That dialog's onCreate
 * copies the stored values into its views. A tap on either button reports to the listener, false
 * for negative and true for positive, and then dismisses the dialog. The one dialog instance is
 * reused, so values set after it has been created reach the views only if invalidateDialog runs
 * again.
 */
package com.sollevia.wybx.commonlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;
import com.sollevia.view.utils.DensityUtils;

/**
 * 通用的dialog
 *
 */
public class GeneralDialogiOS {
    public static final String TAG = GeneralDialogiOS.class.getSimpleName();
    /**
     * Starts as a no-op listener and setBtnListener ignores null, so the button handler always has
     * something to call.
     */
    IPriorityListener listener;
    private Context context;
    private DialogIOS dialog;

    // 标题
    String title;
    int titleGravity;
    int titleColor;
    int titleSize;

    // 内容
    String content;
    int contentGravity;
    int contentColor;
    int contentSize;

    // 描述
    String desc;
    int descGravity;
    int descColor;
    int descSize;

    // 按钮
    String negativeBtnText;
    String positiveBtnText;

    /**
     * Title, content and description start as null, which hides them. The negative button is
     * hidden and the positive text is "好". Sizes are stored as pixels from dp2px and applied in
     * pixel units, so sizes passed to the setters are pixels too.
     */
    private GeneralDialogiOS(Context context) {
        this.context = context;
        this.title = null;
        this.titleGravity = Gravity.CENTER;
        this.titleColor = Color.parseColor("#333333");
        this.titleSize = DensityUtils.dp2px(context, 17);
        this.content = null;
        this.contentGravity = Gravity.CENTER;
        this.contentColor = Color.parseColor("#333333");
        this.contentSize = DensityUtils.dp2px(context, 15);
        this.desc = null;
        this.descGravity = Gravity.LEFT;
        this.descColor = Color.parseColor("#666666");
        this.descSize = DensityUtils.dp2px(context, 12);

        this.negativeBtnText = null;
        this.positiveBtnText = "好";
        listener = new IPriorityListener() {
            @Override
            public void refreshPriorityUI(boolean selection) {
            }
        };
    }

    public static GeneralDialogiOS newInstance(Context context) {
        return new GeneralDialogiOS(context);
    }

    /**
     * 设置按钮监听
     */
    public GeneralDialogiOS setBtnListener(IPriorityListener iPriorityListener) {
        if (iPriorityListener != null) {
            this.listener = iPriorityListener;
        }
        return this;
    }

    /**
     * 设置文字内容
     *
     * @param content 文字内容
     *
     *         如果为空，则不显示
     */
    public GeneralDialogiOS setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * 设置文字内容的颜色
     *
     * @param color 颜色值
     */
    public GeneralDialogiOS setContentColor(int color) {
        this.contentColor = color;
        return this;
    }

    /**
     * 设置文字内容对齐方式
     *
     * @param gravity 对齐方式
     *
     *         如果文字内容为空则该项无效
     *
     */
    public GeneralDialogiOS setContentGravity(int gravity) {
        // The order of calls matters: gravity is kept only if setContent has already stored a
        // non-null value, and otherwise the value is dropped.
        if (content != null) {
            this.contentGravity = gravity;
        }
        return this;
    }

    /**
     * 设置文字内容的字体大小
     *
     * @param size 字体大小
     *
     *         大小应大于0
     */
    public GeneralDialogiOS setContentSize(int size) {
        // Zero or negative sizes are ignored and the previous size stays.
        if (size > 0) {
            this.contentSize = size;
        }
        return this;
    }

    /**
     * 设置详细描述内容
     *
     * @param desc 详细描述内容
     *
     *         如果为空则不显示
     */
    public GeneralDialogiOS setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * 设置详细描述内容颜色值
     *
     * @param color 详细描述内容颜色值
     */
    public GeneralDialogiOS setDescColor(int color) {
        this.descColor = color;
        return this;
    }

    /**
     * 设置详细描述内容对其方式
     *
     * @param gravity 详细描述内容对其方式
     *
     *         如果详细描述为空则该项无效
     */
    public GeneralDialogiOS setDescGravity(int gravity) {
        // Same rule as the content gravity: setDesc with a non-null value must come first.
        if (desc != null) {
            this.descGravity = gravity;
        }
        return this;
    }

    /**
     * 设置详细描述内容字体大小
     *
     * @param size 详细描述内容字体大小
     *
     *         大小要大于0
     */
    public GeneralDialogiOS setDescSize(int size) {
        if (size > 0) {
            this.descSize = size;
        }
        return this;
    }

    /**
     * 设置取消按钮（默认为空，即不显示）
     *
     * @param text 取消按钮的提示文字
     */
    public GeneralDialogiOS setNegativeBtn(String text) {
        // Passing null hides the negative button again.
        this.negativeBtnText = text;
        return this;
    }

    /**
     * 设置确定按钮（默认显示为“好”）
     *
     * @param text 确定按钮的提示文字
     */
    public GeneralDialogiOS setPositiveBtn(String text) {
        // Null keeps the current text, so the positive button always has a label and is always
        // shown.
        if (text != null) {
            this.positiveBtnText = text;
        }
        return this;
    }

    /**
     * 设置标题内容
     *
     * @param title 标题内容
     *
     *         如果标题为空则不显示
     */
    public GeneralDialogiOS setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置标题内容的颜色
     *
     * @param color 标题颜色值
     */
    public GeneralDialogiOS setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    /**
     * 设置标题内容的对齐方式
     *
     * @param gravity 标题对齐方式
     *
     *         如果标题为空则该项无效
     */
    public GeneralDialogiOS setTitleGravity(int gravity) {
        // Kept only if setTitle has already stored a non-null title.
        if (title != null) {
            this.titleGravity = gravity;
        }
        return this;
    }

    /**
     * 设置标题的字体大小
     *
     * @param size 标题字体大小
     *
     *         设置的字体大小应该大于0
     */
    public GeneralDialogiOS setTitleSize(int size) {
        if (size > 0) {
            this.titleSize = size;
        }
        return this;
    }

    public void show() {
        // The dialog is created on the first show and reused afterwards, so later calls show the
        // same instance.
        if (dialog == null) {
            dialog = new DialogIOS(context);
        }
        dialog.show();
    }

    /**
     * 显示dialog，点击外部区域可取消
     */
    public void showCanOutsideTouch() {
        if (dialog == null) {
            dialog = new DialogIOS(context);
        }
        // The flag stays on the shared instance, so a later plain show also cancels on an outside
        // touch.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    class DialogIOS extends Dialog implements View.OnClickListener {
        private TextView titleView, contentView, descView;
        private Button negativeButton, positiveButton;

        public DialogIOS(Context context) {
            super(context, R.style.iOS_Dialog_Style);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.general_ios_dialog);
            titleView = (TextView) findViewById(R.id.tv_title);
            contentView = (TextView) findViewById(R.id.tv_content);
            descView = (TextView) findViewById(R.id.tv_desc);
            negativeButton = (Button) findViewById(R.id.btn_negative);
            positiveButton = (Button) findViewById(R.id.btn_positive);
            setupViews();
        }

        private void setupViews() {
             invalidateDialog();
        }

        /**
         * 更新dialog的内容
         */
        public void invalidateDialog() {

            titleView.setGravity(titleGravity);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleView.setTextColor(titleColor);

            contentView.setGravity(contentGravity);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
            contentView.setTextColor(contentColor);

            descView.setGravity(descGravity);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
            descView.setTextColor(descColor);

            // Each text view is shown only for a non-null string; an empty string still shows as
            // an empty view.
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            if (title != null) {
                titleView.setText(title);
            }
            contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
            if (content != null) {
                contentView.setText(content);
            }
            descView.setVisibility(desc == null ? View.GONE : View.VISIBLE);
            if (desc != null) {
                descView.setText(desc);
            }
            negativeButton.setVisibility(negativeBtnText != null ? View.VISIBLE : View.GONE);
            if (negativeBtnText != null) {
                negativeButton.setText(negativeBtnText);
            }
            // Listeners are attached on every refresh, which is harmless because
            // setOnClickListener replaces the previous one.
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveBtnText);
            negativeButton.setOnClickListener(this);
            positiveButton.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            // The callback runs before dismiss, so the listener sees the dialog still showing.
            if (id == R.id.btn_negative) {

                if (listener != null) {
                    listener.refreshPriorityUI(false);
                }
            } else if (id == R.id.btn_positive) {

                if (listener != null) {
                    listener.refreshPriorityUI(true);
                }
            }
            dismiss();
        }
    }
}
