/*
 * Presents a full-screen text-entry dialog for poster text, built from an input box inside a
 * layout that reports when the keyboard is shown or hidden. Three paths end in notifySend: the
 * keyboard being hidden, a click on the surrounding layout, and the input box's own button. Each
 * path hands the text to the OnSendListener, hides the input box and dismisses. Content and limit
 * are read only in onCreateView, so setContent and setLimit must be called before the view is
 * created. ButterKnife binds the two views in onCreateView and releases them in onDestroyView.
 */
package com.sollevia.sign.poster.view;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

public class CustomPosterTextDialog extends DialogFragment {

    private String content;
    /**
     * Maximum input length given to the input box; it stays 50 unless setLimit is called before
     * the view is created.
     */
    private int limit = 50;
    Unbinder unbinder;
    @BindView(R2.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;
    @BindView(R2.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;

    private OnSendListener sendListener;

    public interface OnSendListener {
        /**
         * isLoginSend is true only when the input box's button submits the text; the keyboard-hide
         * and layout-click paths pass false.
         */
        void send(String commentContent, boolean isLoginSend);
    }

    public void setOnSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    /**
     * Only the hide state triggers a send, so closing the keyboard commits whatever text is in the
     * box.
     */
    private void onKeyboardStateChanged(int state) {
        if (state == KeyBoardLayout.KEYBOARD_STATE_HIDE) {
            //隐藏键盘
            notifySend(bxsInputBoxView.getComment(), false);
        }
    }

    private void onSendClick(View view) {
        notifySend(bxsInputBoxView.getComment(), false);
    }

    private void onInputSubmitted(String comment) {
        notifySend(comment, true);
    }

    /**
     * Every send path ends here. The listener runs first, then the input box is hidden and the
     * dialog dismissed, so the listener receives the text before the dialog goes away.
     */
    private void notifySend(String commentContent, boolean isLoginSend) {
        if (sendListener != null) sendListener.send(commentContent, isLoginSend);
        bxsInputBoxView.hide();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.sign_custom_poster_text_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sign_dialog_custom_poster_text, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        keyBoardLayout.setOnClickListener(this::onSendClick);
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChanged);
        // Passes the limit, button label, current content and hint text. Changes to content or
        // limit made after this point do not reach the box.
        bxsInputBoxView.setInitializeParams(limit, "确定", content, "请输入文字");
        bxsInputBoxView.setOnBtnClickListener(this::onInputSubmitted);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; a second unbind throws IllegalStateException from the
        // generated binding.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog().getWindow() != null) {
            // Keeps the soft keyboard shown when the dialog opens and resizes the window content
            // around the keyboard instead of panning it.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        //获取屏幕宽
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams dialogParams = getDialog().getWindow().getAttributes();
        // The window covers the whole display in pixels and is anchored at the top.
        dialogParams.width = dm.widthPixels;
        dialogParams.height = dm.heightPixels;

        dialogParams.gravity = Gravity.TOP;
        getDialog().getWindow().setAttributes(dialogParams);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
