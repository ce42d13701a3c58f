/*
 * Shows a full-screen comment input dialog that raises the keyboard when shown and passes a valid
 * message to a SummitStatusCallback. onCreateView binds the views, then sets up the window,
 * keyboard listeners and send button in that order. Hiding the keyboard or tapping the overlay
 * dismisses the dialog. Sending validates the length, clears the field, notifies the callback if
 * one was set through setCommentView, and dismisses.
 */
package com.sollevia.wybx.module.summit.match;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.listener.SummitStatusCallback;

import java.util.Locale;

public class SummitCommentDialog extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;
    @BindView(R.id.tv_summit_comment_send)
    TextView tvSummitCommentSend;
    @BindView(R.id.et_summit_comment_edit)
    EditText etSummitCommentEdit;
    private SummitStatusCallback commentListener;

    public static SummitCommentDialog newInstance() {
        return new SummitCommentDialog();
    }

    private void setupWindow() {

        // Soft input is kept visible and the window resizes for it. This runs from onCreateView,
        // so it depends on the dialog already existing at that point.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }


        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        //设置全屏
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The window is sized to the full display metrics and anchored bottom-left.
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        getDialog().getWindow().setAttributes(params);

        getDialog().setOnShowListener(dialog -> showKeyboard(dialog));  // 延迟弹出键盘

        getDialog().setCancelable(true);   // 可以手动取消
    }

    private void onKeyboardStateChanged(int keyboardState) {
        // State -2, logged as keyboard hide, dismisses the dialog; -3 is only logged, and other
        // values are ignored.
        if (keyboardState == -2) {
            LogUtils.e("SummitCommentDialog", "keyboard hide");
            dismiss();
        } else if (keyboardState == -3) {
            LogUtils.e("SummitCommentDialog", "keyboard show");
        }
    }

    private void showKeyboard(DialogInterface dialog) {
        KeyboardUtils.showSoftInput(etSummitCommentEdit);
    }

    private void onOverlayClick(View v) {
        dismiss();
    }

    private boolean validateMessage(String message) {
        // Null or empty text is rejected silently. More than 35 characters is rejected with a
        // toast, so 35 passes and 36 fails.
        if (!TextUtils.isEmpty(message)) {
            int messageLength = message.length();
            if (messageLength > 35) {
                LogUtils.e("SummitCommentDialog", "TRUMPET msg length is " + messageLength);
                BxsToastUtils.showShortToast(String.format(Locale.CHINA, "最多不能超过%1$s个字", 35));
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    private void setupKeyboardListeners() {
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChanged);
        keyBoardLayout.setOnClickListener(this::onOverlayClick);
    }

    private void setupSendButton() {
        tvSummitCommentSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_summit_comment_send) {
            String message = etSummitCommentEdit.getText().toString();
            if (validateMessage(message)) {
                // The field is cleared before the callback runs. A missing callback drops the
                // message, and the dialog closes in both cases.
                etSummitCommentEdit.setText("");
                if (commentListener != null) commentListener.sendMsg(message);
                dismiss();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog style before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.live_living_surface_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summit_comment_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupWindow();
        setupKeyboardListeners();
        setupSendButton();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view is destroyed; unbinder was set in onCreateView.
        unbinder.unbind();
    }


    /**
     * Optional; without it, valid messages are discarded on send.
     */
    public void setCommentView(SummitStatusCallback commentListener) {
        this.commentListener = commentListener;
    }

}
