/*
 * Shows a full-screen, bottom-anchored comment input dialog that passes the typed text to a
 * SendListener and then dismisses itself. onCreate reads optional preset text from the
 * "extra_text" argument. onCreateView inflates the layout, binds the three views through
 * ButterKnife, sets up the window and wires the listeners. onShow then copies the preset into the
 * edit box. The three close paths here all go through sendComment: the send button passes isSend
 * true once checkMsgAvailable accepts the text, while hiding the keyboard or tapping the
 * surrounding layout passes isSend false with whatever text is present.
 */
package com.sollevia.sign.video.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R2;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

import java.util.Locale;
import com.sollevia.sign.R;

public class ShortVideoCommentDialog extends DialogFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * three bound view fields.
     */
    Unbinder unbinder;
    @BindView(R2.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;
    @BindView(R2.id.comment_send)
    TextView tvLiveCommentSend;
    @BindView(R2.id.comment_edit)
    EditText etLiveCommentEdit;

    /**
     * Null when there are no arguments or no "extra_text" key; onShow then leaves the edit box
     * untouched.
     */
    private String initialText;
    private SendListener sendListener;

    /**
     * Null or empty text is rejected without a message, and text longer than 800 chars is rejected
     * with a toast. So 800 chars passes and 801 does not.
     */
    public static boolean checkMsgAvailable(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        if (msg.length() > 800) {
            // The 800 limit is written both in the check above and in this message, so changing it
            // means editing both.
            BxsToastUtils.showShortToast(String.format(Locale.CHINA, "最多不能超过%1$s个字", 800));
            return false;
        }
        return true;
    }

    /**
     * Uses getDialog(), so it must run once the dialog exists, as it does from onCreateView. It
     * sizes the window to the full display, anchors it bottom-left, asks for the soft keyboard to
     * show and the content to resize above it, registers onShow and makes the dialog
     * non-cancelable.
     */
    private void configureWindow() {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        getDialog().getWindow().setAttributes(params);

        getDialog().setOnShowListener(this::onShow);
        getDialog().setCancelable(false);
    }

    /**
     * Called by KeyBoardLayout's state listener. Only the hide state is acted on, and it closes
     * the dialog as a non-send.
     */
    private void onKeyboardStateChanged(int state) {
        if (state == KeyBoardLayout.KEYBOARD_STATE_HIDE) {
            // keyboard dismiss
            sendComment(false);
        }
    }

    /**
     * Runs once the dialog is visible and puts the cursor after the preset text; for example, a
     * 5-char preset gives selection 5.
     */
    private void onShow(DialogInterface dialog) {
        if (!TextUtils.isEmpty(initialText)) {
            etLiveCommentEdit.setText(initialText);
            etLiveCommentEdit.setSelection(initialText.length());
        }
    }

    /**
     * Empty or over-long text is not forwarded, so the dialog stays open with its text unchanged.
     */
    private void onSendClicked(View v) {
        String message = etLiveCommentEdit.getText().toString();
        if (checkMsgAvailable(message)) {
            sendComment(true);
        }
    }

    /**
     * Reads the text before clearing the box, so the listener gets the typed content rather than
     * an empty string. isSend is true only from the send button. The close paths skip
     * checkMsgAvailable, so with false the text may be empty or longer than 800.
     */
    private void sendComment(boolean isSend) {
        String message = etLiveCommentEdit.getText().toString();
        if(sendListener != null){
            sendListener.send(message, isSend);
        }
        etLiveCommentEdit.setText("");
        dismiss();
    }

    private void bindKeyboardListeners() {
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChanged);
        keyBoardLayout.setOnClickListener(this::onKeyboardLayoutClicked);
    }

    private void onKeyboardLayoutClicked(View v) {
        sendComment(false);
    }

    private void bindSendClick() {
        tvLiveCommentSend.setOnClickListener(this::onSendClicked);
    }

    /**
     * On API 21 and later the window draws its own status bar background and sets it transparent.
     * Older versions use the translucent status flag instead.
     */
    private void makeStatusBarTransparent(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.sign_short_video_surface_style);
        Bundle bundle = getArguments();
        if (bundle != null) {
            initialText = bundle.getString("extra_text");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_fragment_short_video_comment_dialog, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Window setup and both listener bindings use the bound fields, so they must follow
        // ButterKnife.bind.
        configureWindow();
        bindKeyboardListeners();
        bindSendClick();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        makeStatusBarTransparent();
    }

    public interface SendListener{
        void send(String text, boolean isSend);
    }

    /**
     * Without a listener, sendComment still clears the text and dismisses, so the input is
     * dropped.
     */
    public void setOnSendListener(SendListener sendListener){
        this.sendListener = sendListener;
    }
}
