/*
 * Shows a full-width dialog at the bottom of the screen where the user picks a poster text color
 * from a radio group, then confirms or cancels. The radio listener keeps the choice in
 * selectedColor as a code. The confirm click passes that code to the registered
 * OnConfirmClickListener and then dismisses. Cancel dismisses without notifying anyone. The style
 * is set in onCreate, the views are wired in onCreateView, and the window's background, size and
 * position are adjusted in onActivityCreated, once the dialog exists.
 */
package com.sollevia.sign.poster.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.sign.R;

public class CustomPosterTextColorDialog extends BaseDialogFragment {

    private OnConfirmClickListener confirmListener;
    /**
     * Color code handed to the listener: 0 for the white button and 1 for the black one. It starts
     * at 0, so confirming without touching the group reports white.
     */
    private int selectedColor = 0;

    /**
     * A checked id that matches neither known button leaves the previous code unchanged.
     */
    private void onColorChecked(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_custom_poster_text_color_white) {
            selectedColor = 0;
        } else if (checkedId == R.id.rb_custom_poster_text_color_black) {
            selectedColor = 1;
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener is optional; when none is set, confirm behaves exactly like cancel.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) confirmListener.onConfirmClick(selectedColor);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sign_dialog_custom_poster_text_color, container, false);
        RadioGroup rgColor = (RadioGroup) rootView.findViewById(R.id.rg_custom_poster_text_color);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_custom_poster_text_color_cancel);
        TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_custom_poster_text_color_confirm);
        rgColor.setOnCheckedChangeListener(this::onColorChecked);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //将dialog的背景色设为透明色
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        super.onActivityCreated(savedInstanceState);

        //获取屏幕宽
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams dialogParams = getDialog().getWindow().getAttributes();
        // The width is the full display width in pixels, for example 1080 on a screen 1080 pixels
        // wide. The dialog sits at the bottom and does not dim the content behind it.
        dialogParams.width = dm.widthPixels;
        dialogParams.gravity = Gravity.BOTTOM;
        dialogParams.dimAmount = 0f;
        getDialog().getWindow().setAttributes(dialogParams);
        //允许取消Dialog
        this.setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, or it will not apply to the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int colorType);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
