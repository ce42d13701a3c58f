/*
 * Shows a full-screen comment input dialog anchored at the bottom that sends either an ordinary
 * comment or a trumpet message and then closes. newInstance packs the hint and the starting mode
 * into arguments, and onCreate reads them back. onCreateView binds the views, sizes the window,
 * hooks up the keyboard and click listeners, and applies the mode. Send validates the text, clears
 * the field, passes it to the MessageSender from setCommentView, and dismisses; a keyboard state
 * of -2 or a tap on the surrounding layout also dismisses.
 */
package com.sollevia.live.hd.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.live.R2;
import com.sollevia.live.hd.message.MessageSender;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.NoMenuEditText;

import java.util.Locale;

public class HdCommentDialog extends DialogFragment implements View.OnClickListener {

    @BindView(R2.id.key_board_layout) KeyBoardLayout keyBoardLayout;
    @BindView(R2.id.iv_live_comment_trumpet) ImageView ivLiveCommentTrumpet;
    @BindView(R2.id.tv_live_comment_send) TextView tvLiveCommentSend;
    @BindView(R2.id.et_live_comment_edit) NoMenuEditText etLiveCommentEdit;
    private MessageSender commentCallback;
    Unbinder unbinder;
    private String trumpetHint;
    private boolean isTrumpet;

    /**
     * Values go into arguments so they survive the framework recreating the fragment; onCreate
     * reads them back under the same two keys.
     */
    public static HdCommentDialog newInstance(String trumpetText, boolean trumpet) {
        HdCommentDialog commentView = new HdCommentDialog();
        Bundle args = new Bundle();
        args.putString("trumpet_hint", trumpetText);
        args.putBoolean("is_trumpet", trumpet);
        commentView.setArguments(args);
        return commentView;
    }

    /**
     * This runs from onCreateView, after the dialog exists. The window is stretched to the full
     * display and anchored bottom-left, with input resizing the layout and the soft keyboard
     * requested visible.
     */
    private void setupWindow() {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        getDialog().getWindow().setAttributes(params);
        // The keyboard is requested for the edit field from the show callback, once the dialog is
        // on screen.
        getDialog().setOnShowListener(this::onDialogShow);
        getDialog().setCancelable(true);
    }

    /**
     * State -2 closes the dialog, -3 is only logged, and any other value is ignored.
     */
    private void onKeyboardStateChange(int state) {
        // 软键盘收起
        if (state == -2) {
            LogUtils.e("HdCommentDialog", "keyboard hide");
            dismiss();
        } else if (state == -3) {
            LogUtils.e("HdCommentDialog", "keyboard show");
        }
    }

    private void onDialogShow(DialogInterface dialog) {
        KeyboardUtils.showSoftInput(etLiveCommentEdit);
    }

    private void onKeyboardLayoutClick(View v) {
        dismiss();
    }

    /**
     * Keeps isTrumpet, the icon and the hint in step; in trumpet mode a null trumpetHint becomes
     * an empty hint.
     */
    private void updateTrumpetMode(boolean trumpet) {
        this.isTrumpet = trumpet;

        ivLiveCommentTrumpet.setImageResource(trumpet ? R2.mipmap.live_switch_trumpet_on : R2.mipmap.live_switch_trumpet_off);

        if (trumpet) {
            etLiveCommentEdit.setHint(trumpetHint == null ? "" : trumpetHint);
        } else {
            etLiveCommentEdit.setHint(R2.string.hd_living_bottom_control_panel_edit_hint);
        }
    }

    /**
     * Null or empty text fails silently. Text longer than 35 characters fails with a toast naming
     * the limit, so 35 characters pass and 36 fail; the limit is the same in both modes.
     */
    private boolean validateMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }

        if (isTrumpet) {
            if (message.length()> 35){
                LogUtils.e("HdCommentDialog", "TRUMPET msg length is " + message.length());
                BxsToastUtils.showShortToast(String.format(Locale.CHINA, "最多不能超过%1$s个字", 35));
            } else {
                return true;
            }
        } else {
            if (message.length()> 35){
                LogUtils.e("HdCommentDialog", "TRUMPET msg length is " + message.length());
                BxsToastUtils.showShortToast(String.format(Locale.CHINA, "最多不能超过%1$s个字", 35));
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 注册键盘监听
     */
    private void setKeyboardListeners() {
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChange);
        keyBoardLayout.setOnClickListener(this::onKeyboardLayoutClick);
    }

    private void bindClickListeners() {
        ivLiveCommentTrumpet.setOnClickListener(this);
        tvLiveCommentSend.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        if (v.getId() == R2.id.iv_live_comment_trumpet) {
            // isTrumpet still holds the old mode here, so the stats event is recorded only when
            // switching trumpet mode on.
            if (!isTrumpet) {
                BxsStatsUtils.recordClickEvent("HdLivingRoomFragment", "lb",getTag());
            }

            updateTrumpetMode(!isTrumpet);
        } else if (v.getId() == R2.id.tv_live_comment_send) {
            String message = etLiveCommentEdit.getText().toString();
            if (validateMessage(message)) {
                // The field is cleared and the dialog dismissed even when no MessageSender is set,
                // in which case the text goes nowhere.
                etLiveCommentEdit.setText("");

                if (commentCallback != null) {
                    commentCallback.sendMsg(isTrumpet, message);
                }
                dismiss();
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R2.style.live_living_surface_style);

        Bundle args = getArguments();
        // Missing arguments leave trumpetHint null and isTrumpet false.
        if (args != null) {
            this.trumpetHint = args.getString("trumpet_hint");
            this.isTrumpet = args.getBoolean("is_trumpet");
        }

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R2.layout.fragment_hd_living_comment_dialog, container, false);
        // Views must be bound before setupWindow, the listeners and updateTrumpetMode touch them.
        unbinder = ButterKnife.bind(this, rootView);

        setupWindow();
        setKeyboardListeners();

        updateTrumpetMode(isTrumpet);

        bindClickListeners();

        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setCommentView(MessageSender commentCallback){
 // The sender lives only in this field, so a recreated dialog has none until this is called again.
 this.commentCallback = commentCallback;
    }
}
