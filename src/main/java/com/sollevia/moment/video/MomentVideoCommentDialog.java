/*
 * Bottom dialog hosting a comment input box and keyboard-aware layout. Max length, initial text,
 * button label and hint arrive as arguments built by getBundle and read in onCreate. onCreateView
 * pushes them into the input box and wires three triggers to sendComment: the send button, a click
 * on the keyboard layout, and keyboard state -2. Each trigger passes the current text to the
 * listener with a flag that is true only for the send button, then hides the input and dismisses
 * the dialog. onViewCreated sizes the window to the display and anchors it to the bottom.
 */
package com.sollevia.moment.video;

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
import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

public class MomentVideoCommentDialog extends DialogFragment {

    @BindView(R2.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;
    @BindView(R2.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    private int maxLength;
    private String text;
    private String buttonText;
    private String hint;

    private OnSendListener sendListener;

    /**
     * The keys here must match the ones read in onCreate. A missing bundle leaves maxLength 0 and
     * the strings null.
     */
    public static Bundle getBundle(int maxLength, String text, String buttonText, String hint) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_max_len", maxLength);
        bundle.putString("extra_text", text);
        bundle.putString("extra_btn_str", buttonText);
        bundle.putString("extra_hint", hint);
        return bundle;
    }

    private void onKeyboardStateChanged(int state) {
        // Only state -2 acts. Any other keyboard state is ignored.
        if (state == -2) {
            sendComment(bxsInputBoxView.getComment(), false);
        }
    }

    /**
     * A tap on the layout around the input box closes the dialog, passing along the current text.
     */
    private void onKeyboardLayoutClick(View v) {
        sendComment(bxsInputBoxView.getComment(), false);
    }

    /**
     * The only path that reports isSend as true.
     */
    private void onSendClick(String data) {
        sendComment(data, true);
    }

    /**
     * The listener may be unset. The dialog is hidden and dismissed on every path, so each trigger
     * closes it exactly once per call.
     */
    private void sendComment(String content, boolean isSend) {
        if (sendListener != null) {
            sendListener.send(content, isSend);
        }
        bxsInputBoxView.hide();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the theme is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.moment_publish_video_style);

        Bundle bundle = getArguments();
        if (bundle != null) {
            maxLength = bundle.getInt("extra_max_len");
            text = bundle.getString("extra_text");
            buttonText = bundle.getString("extra_btn_str");
            hint = bundle.getString("extra_hint");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.moment_fragment_video_comment_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        keyBoardLayout.setOnClickListener(this::onKeyboardLayoutClick);
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChanged);
        bxsInputBoxView.setOnBtnClickListener(this::onSendClick);
        // Runs after the listeners are set, with the values read from the arguments.
        bxsInputBoxView.setInitializeParams(maxLength, buttonText, text, hint);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields. Input callbacks arriving after this would find
        // bxsInputBoxView null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置窗口的显示模式，来达到交互动画的效果：底部显示，键盘弹出后整体顶上去。
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
        //设置弹框显示大小，宽高都插满。
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        // With SOFT_INPUT_ADJUST_RESIZE set above, the content is resized to stay above the
        // keyboard.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Optional. While unset, sending still closes the dialog.
     */
    public void setOnSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface OnSendListener {
        /**
         * content is the input text; isSend distinguishes the send button from the other ways of
         * closing.
         */
        void send(String content, boolean isSend);
    }
}
