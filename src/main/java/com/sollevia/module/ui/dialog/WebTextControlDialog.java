/*
 * Bottom-anchored dialog with a three-section scale for choosing a position, plus cancel and
 * confirm buttons. The starting position is fixed at construction and applied in onCreate. Each
 * seek on the scale is forwarded at once to the SeekListener. The buttons report true or false to
 * the ButtonListener and then dismiss, and since listeners are read only when events fire, they
 * can be set at any time.
 */
package com.sollevia.module.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.view.widgets.ScaleView;

public class WebTextControlDialog extends AppCompatDialog {

    @BindView(R2.id.web_text_control_scaleView)
    ScaleView scaleView;
    @BindView(R2.id.tv_web_text_control_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_web_text_control_confirm)
    TextView tvConfirm;

    /**
     * Initial scale position, applied once in onCreate; seeks are not written back to this field.
     */
    private int selectPosition;

    public WebTextControlDialog(Context context, int position) {
        this(context, position, 0);
    }

    public WebTextControlDialog(Context context, int position, @StyleRes int themeResId) {
        super(context, resolveTheme(context, themeResId));
        this.selectPosition = position;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Keeps a non-zero themeId; 0 resolves to the context theme's bottomSheetDialogTheme, or else
     * to the light bottom-sheet style.
     */
    private static int resolveTheme(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private ButtonListener btnListener;

    public interface ButtonListener {
        void btnClick(Boolean isConfirm);
    }

    private SeekListener seekListener;

    public interface SeekListener {
        void onSeek(int position);
    }

    /**
     * Forwards without storing, so a seek made before a listener is set is lost.
     */
    private void notifySeek(int position) {
        if (seekListener != null) {
            seekListener.onSeek(position);
        }
    }

    private void onConfirmClick(View view) {
        if (btnListener != null) {
            // The listener runs first and dismiss second, so the callback runs while the dialog is
            // still showing.
            btnListener.btnClick(true);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (btnListener != null) {
            btnListener.btnClick(false);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_web_text_control);
        ButterKnife.bind(this);
        scaleView.setSectionCount(3);
        scaleView.setSelectPosition(selectPosition);
        // Seeks go straight to notifySeek, and confirm does not report a position itself.
        scaleView.setOnSeekListener(this::notifySeek);

        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public void setOnBtnClickListener(ButtonListener listener) {
        btnListener = listener;
    }

    public void setOnSeekListener(SeekListener listener) {
        this.seekListener = listener;
    }

    @Override
    public void show() {
        // Window size and gravity are set only after super.show().
        super.show();
        if (getWindow() == null) {
            return;
        }
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
