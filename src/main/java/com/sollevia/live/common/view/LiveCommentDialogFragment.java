/*
 * Shows a full-screen comment input dialog and reports the typed text through an optional
 * OnSendListener. Three paths lead into dispatchComment: a click on the keyboard layout, the
 * keyboard state listener firing with state -2, and the input box's own button, which passes its
 * comment directly. Only the button path flags the comment as an anchor comment. Each dispatch
 * notifies the listener if one is set, hides the input box and dismisses the dialog. The views are
 * bound in onCreateView and unbound in onDestroyView through the stored Unbinder.
 */
package com.sollevia.live.common.view;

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

import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

/**
 * 直播评论
 */

public class LiveCommentDialogFragment extends DialogFragment {
    @BindView(R2.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;
    @BindView(R2.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;
    Unbinder unbinder;

    private OnSendListener sendListener;

    public interface OnSendListener {
        /**
         * The flag is true only when the text comes from the input box's button, and false for the
         * keyboard click and keyboard-state paths.
         */
        void send(String content, boolean isAnchorComment);
    }

    /**
     * Reads the current text from the input box at click time rather than taking it from the
     * event.
     */
    private void onKeyboardClick(View view) {
        dispatchComment(bxsInputBoxView.getComment(), false);
    }

    private void onKeyboardState(int state) {
        //监听收起键盘
        if (state == -2) {
            dispatchComment(bxsInputBoxView.getComment(), false);
        }
    }

    private void submitComment(String comment) {
        dispatchComment(comment, true);
    }

    /**
     * Runs the listener first and then always hides the input and dismisses, so the dialog closes
     * even when no listener was set.
     */
    private void dispatchComment(String comment, boolean isAnchorComment) {
        if (sendListener != null) {
            sendListener.send(comment, isAnchorComment);
        }
        bxsInputBoxView.hide();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.shopping_living_comment_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_live_comment_dialog, container, false);
        // Kept so onDestroyView can clear the bound fields; the listeners below need these fields
        // already filled.
        unbinder = ButterKnife.bind(this, view);

        keyBoardLayout.setOnClickListener(this::onKeyboardClick);
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardState);
        bxsInputBoxView.setOnBtnClickListener(this::submitComment);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields after the view is gone; calling it a second time would throw.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks for the soft keyboard to show at once and for the window to resize around it.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // Sizes the dialog window to the full display width and height and pins it to the top of
        // the screen.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.width = dm.widthPixels;                     //设置宽度
        wl.height = dm.heightPixels;                    //设置高度
        wl.gravity = Gravity.TOP;
        getDialog().getWindow().setAttributes(wl);
    }


    /*************************** 对外方法 *******************************************************************************************************************

     /**
     * 设置发送监听
     *
     * @param sendListener 发送监听
     */
    public void setOnSendListener(OnSendListener sendListener) {
        // Can be set or replaced at any time; dispatchComment reads the field at send time.
        this.sendListener = sendListener;
    }

}
