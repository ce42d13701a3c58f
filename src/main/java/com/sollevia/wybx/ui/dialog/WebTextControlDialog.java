/*
 * Shows a bottom dialog with a three-section ScaleView and cancel and confirm buttons. It relays
 * the slider position and the button choice to listeners set by the caller. The initial position
 * comes from the constructor and the listeners from the setters. Because the lambdas in onCreate
 * read the listener fields only when an event fires, the setters may be called before or after
 * show. Each button reports its choice and then dismisses; seeking does not dismiss.
 */
package com.sollevia.wybx.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.widgets.ScaleView;
import com.sollevia.wybx.R;

public class WebTextControlDialog extends AppCompatDialog {

    @BindView(R.id.tv_web_text_control_cancel) TextView tvCancel;
    @BindView(R.id.tv_web_text_control_confirm) TextView tvConfirm;
    @BindView(R.id.web_text_control_scaleView) ScaleView scaleView;
    private OnSeekListener mOnSeekListener;
    private OnBtnClickListener mOnBtnClickListener;
    /**
     * Passed to setSelectPosition unchanged; the constructor does not check it against the section
     * count.
     */
    private int position;

    public WebTextControlDialog(Context context, int select){
        this(context, select, 0);
    }

    /**
     * A theme of 0 resolves the bottomSheetDialogTheme attribute, and any other value is used as
     * given. Unlike the other dialogs here, this theme constructor is public.
     */
    public WebTextControlDialog(Context context, int select, int theme) {
        super(context, getThemeResId(context, theme));
        position = select;
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme()
                    .resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_web_text_control);
        // Must follow setContentView so that the bound views exist before they are configured
        // below.
        ButterKnife.bind(this);

        scaleView.setSectionCount(3);
        scaleView.setSelectPosition(position);
        // The lambda parameter shadows the position field. onSeek receives the slider's new value,
        // while the field keeps the initial one.
        scaleView.setOnSeekListener(position -> {
            if (mOnSeekListener!=null) {
                mOnSeekListener.onSeek(position);
            }
        });

        // If no listener is set, the callback is skipped, but the dialog still dismisses.
        tvCancel.setOnClickListener(v -> {
            if (mOnBtnClickListener!=null) {
                mOnBtnClickListener.btnClick(false);
            }
            dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            if (mOnBtnClickListener!=null) {
                mOnBtnClickListener.btnClick(true);
            }
            dismiss();
        });
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mOnBtnClickListener = listener;
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        mOnSeekListener = onSeekListener;
    }

    @Override
    public void show() {
        super.show();
        if (getWindow()!=null) {
            getWindow().setLayout(-1, -2);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public interface OnSeekListener {
        void onSeek(int position);
    }

    public interface OnBtnClickListener {
        /**
         * Takes a boxed Boolean. The dialog passes only true for confirm and false for cancel.
         */
        void btnClick(Boolean isConfirm);
    }
}
