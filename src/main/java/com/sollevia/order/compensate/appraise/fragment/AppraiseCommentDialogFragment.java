/*
 * A full-screen dialog for typing a comment or reply. getBundle builds the arguments, onCreate
 * reads them back and onCreateView hands them to the input box. Pressing the input box's button
 * reports the text with sent=true. A click on the keyboard layout, or a keyboard state of -2,
 * reports the current text with sent=false. Every path ends in sendAndDismiss, which notifies the
 * optional listener, hides the input box and closes the dialog.
 */
package com.sollevia.order.compensate.appraise.fragment;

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
import com.sollevia.order.R;

public class AppraiseCommentDialogFragment extends DialogFragment {

    @BindView(R.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;

    @BindView(R.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;

    Unbinder unbinder;

    private String buttonText;
    private int maxLength;
    private String text;
    private String hint;
    /**
     * Optional; while it is null, the typed text is dropped on close.
     */
    private OnSendListener sendListener;

    /**
     * 配置信息生成
     * @param maxLength 最大长度
     * @param text 文字
     * @param buttonText 按钮文字
     */
    public static Bundle getBundle(int maxLength, String text, String buttonText, String hint) {
        // These keys must match the ones onCreate reads back; hint is stored under its own key
        // even though the Javadoc omits it.
        Bundle bundle = new Bundle();
        bundle.putInt("extra_max_len", maxLength);
        bundle.putString("extra_text", text);
        bundle.putString("extra_btn_str", buttonText);
        bundle.putString("extra_hint", hint);
        return bundle;
    }

    private void onKeyboardStateChanged(int kbdState) {
        // Only state -2 closes the dialog; every other state is ignored.
        if (kbdState == -2) {
            sendAndDismiss(bxsInputBoxView.getComment(), false);
        }
    }

    /**
     * A click on this layout closes the dialog with the current text, but sent=false marks it as
     * not submitted.
     */
    private void onKeyboardClicked(View v) {
        sendAndDismiss(bxsInputBoxView.getComment(), false);
    }

    /**
     * 提交事件
     */
    private void onSubmit(String comment) {
        sendAndDismiss(comment, true);
    }

    /**
     * The listener runs before the input box is hidden and the dialog dismissed, so it gets the
     * text while the views still exist.
     */
    private void sendAndDismiss(String comment, boolean sent) {
        if (sendListener != null) {
            sendListener.send(comment, sent);
        }
        bxsInputBoxView.hide();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it is called here
        // rather than in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.order_appraise_comment_surface_style);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: maxLength 0 and null strings.
        if (bundle != null) {
            maxLength = bundle.getInt("extra_max_len");
            text = bundle.getString("extra_text");
            buttonText = bundle.getString("extra_btn_str");
            hint = bundle.getString("extra_hint");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_fragment_appraise_comment_dialog, container, false);
        // Binding must come first, because both view fields stay null until ButterKnife fills
        // them.
        unbinder = ButterKnife.bind(this, view);
        keyBoardLayout.setOnClickListener(this::onKeyboardClicked);
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChanged);
        bxsInputBoxView.setOnBtnClickListener(this::onSubmit);
        // The argument order here (length, button text, text, hint) differs from getBundle's
        // (length, text, button text, hint).
        bxsInputBoxView.setInitializeParams(maxLength, buttonText, text, hint);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls both view fields; a second call on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // The window is sized to the full display width and height and pinned to the top.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.TOP;
        getDialog().getWindow().setAttributes(params);
        // Back presses and outside touches no longer close the dialog, so in this class it closes
        // only through sendAndDismiss.
        getDialog().setCancelable(false);
    }

    public void setOnSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }


    /**
     * sent is true only when the input box's button was pressed.
     */
    public interface OnSendListener {
        void send(String text, boolean sent);
    }

}
