/*
 * Shows a bottom-anchored comment input box as a DialogFragment that fills the display and keeps
 * the soft keyboard open. getBundle packs the settings, onCreate reads them back, and onCreateView
 * binds the views and hands the settings to the input box. Every send path goes through
 * sendComment to the optional SendListener. The send button leaves the dialog open. A click on the
 * keyboard layout, or its state -2, hides the box and dismisses the dialog.
 */
package com.sollevia.web.view;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.web.R;
import com.sollevia.web.R2;

public class WebInputBoxDialog extends DialogFragment {

    /**
     * Bound by ButterKnife in onCreateView and set back to null in onDestroyView, so they are
     * usable only while the view exists.
     */
    @BindView(R2.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;

    @BindView(R2.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;

    /**
     * Filled from the arguments in onCreate; they keep the defaults 0 and null when no arguments
     * were set.
     */
    private int maxLength;
    private String text, buttonText, hint;

    private SendListener sendListener;

    private Unbinder unbinder;

    /**
     * keepOpen is true only when the send button fired; false means the dialog is closing after
     * this call.
     */
    public interface SendListener {
        void send(String comment, boolean keepOpen);
    }

    /**
     * The keys here must match the ones onCreate reads; pass the result to setArguments before
     * showing the dialog.
     */
    public static Bundle getBundle(int maxLength, String text, String buttonText, String hint) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_max_len", maxLength);
        bundle.putString("extra_text", text);
        bundle.putString("extra_btn_str", buttonText);
        bundle.putString("extra_hint", hint);
        return bundle;
    }

    /**
     * A public no-argument constructor lets the fragment manager re-create the dialog; the
     * settings travel in the arguments bundle, not in constructor parameters.
     */
    public WebInputBoxDialog() {

    }

    /**
     * Only state -2 counts; it sends the current comment as if the dialog were being closed and
     * then dismisses it.
     */
    private void onKeyboardStateChanged(int state) {
        if (state == -2) {
            sendComment(bxsInputBoxView.getComment(), false);
        }
    }

    private void onKeyBoardLayoutClick(View view) {
        sendComment(bxsInputBoxView.getComment(), false);
    }

    private void onSendButtonClick(String comment) {
        sendComment(comment, true);
    }

    /**
     * Without a listener the comment is dropped, but the close path still runs. Hiding the input
     * box before dismiss() means it is hidden before the dialog goes away.
     */
    private void sendComment(String comment, boolean isButtonClick) {
        if (sendListener != null) {
            sendListener.send(comment, isButtonClick);
        }

        if (!isButtonClick) {
            bxsInputBoxView.hide();
            this.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.web_input_box_style);
        Bundle bundle = getArguments();
        if (bundle != null) {
            maxLength = bundle.getInt("extra_max_len");
            text = bundle.getString("extra_text");
            buttonText = bundle.getString("extra_btn_str");
            hint = bundle.getString("extra_hint");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment_input_box_dialog, container, false);
        // Binding must come before the listener and setup calls below, which use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        keyBoardLayout.setOnClickListener(this::onKeyBoardLayoutClick);
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChanged);
        bxsInputBoxView.setOnBtnClickListener(this::onSendButtonClick);
        // Applies the arguments read in onCreate: max length, button text, initial text and hint.
        bxsInputBoxView.setInitializeParams(maxLength, buttonText, text, hint);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep the binder's unbind from running twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog().getWindow() != null) {
            // Keeps the keyboard shown and lets the window shrink above it, so the input box stays
            // in view.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Without an activity the metrics keep their zero defaults, and the window below gets
        // width and height 0.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            WindowManager windowManager = getActivity().getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        // Sizes the window to the full display and anchors it at the bottom of the screen.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    public void setOnSendListener(SendListener listener) {
        this.sendListener = listener;
    }
}
