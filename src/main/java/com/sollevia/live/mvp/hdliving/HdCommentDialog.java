/*
 * Full-screen input dialog for sending a live-room message in chat or trumpet mode. newInstance
 * stores the hint and starting mode, and onCreate reads them back. onCreateView binds views, sizes
 * the window, wires keyboard and click listeners, and applies the mode. Sending validates the
 * text, clears the box, passes mode and text to the CommentView set via setCommentView, and
 * dismisses. The keyboard hiding or a background tap also dismisses. The isTrumpet flag is shared
 * by the toggle, the hint, validation and sending.
 */
package com.sollevia.live.mvp.hdliving;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.NoMenuEditText;
import com.sollevia.wybx.R;

import java.util.Locale;

public class HdCommentDialog extends DialogFragment implements View.OnClickListener {
    private final String TAG = "HdCommentDialog";
    private static final String TRUMPET_HINT = "trumpet_hint";
    private static final String IS_TRUMPET = "is_trumpet";

    Unbinder unbinder;

    @BindView(R.id.key_board_layout) KeyBoardLayout keyBoardLayout;
    @BindView(R.id.iv_live_comment_trumpet) ImageView ivLiveCommentTrumpet;
    @BindView(R.id.tv_live_comment_send) TextView tvLiveCommentSend;
    @BindView(R.id.et_live_comment_edit) NoMenuEditText etLiveCommentEdit;

    private String trumpetHint;
    /**
     * May be null; sending then only clears the text and dismisses.
     */
    private CommentView commentView;
    private boolean isTrumpet;

    private void initWindow() {
        if (getDialog().getWindow() != null) {
            // Keeps the keyboard shown and resizes the window so the input row stays above the
            // keyboard.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // The window is sized to the whole display and anchored to the bottom-left, so background
        // taps land on keyBoardLayout and dismiss.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;//这里注意要设置 弹窗的对齐方式
        getDialog().getWindow().setAttributes(params);

        // The keyboard is requested only once the dialog is shown, when the edit box's window
        // exists.
        getDialog().setOnShowListener(dialog -> KeyboardUtils.showSoftInput(etLiveCommentEdit));

        getDialog().setCancelable(true);
    }

    /**
     * 修改消息类型
     * @param isTrumpet true：喇叭消息，false：聊天消息
     */
    private void setTrumpetMode(boolean isTrumpet) {
        this.isTrumpet = isTrumpet;
        ivLiveCommentTrumpet.setImageResource(isTrumpet ? R.mipmap.live_switch_trumpet_on : R.mipmap.live_switch_trumpet_off);

        if (isTrumpet) {
            // A null trumpet hint is shown as an empty hint.
            etLiveCommentEdit.setHint(trumpetHint != null ? trumpetHint : "");
        }else  {
            etLiveCommentEdit.setHint(R.string.hd_living_bottom_control_panel_edit_hint);
        }
    }

    /**
     * 校验消息内容
     * @param msg 消息内容
     */
    private boolean validateMessage(String msg) {
        // Example: null or "" returns false with no toast; a 36-character message returns false
        // with a toast in either mode; 35 characters return true.
        boolean result = false;
        if (!TextUtils.isEmpty(msg)) {
            if (isTrumpet) {
                if (msg.length() > 35) {
                    LogUtils.e(TAG, "TRUMPET msg length is " + msg.length());
                    BxsToastUtils.showShortToast(String.format(Locale.CHINA,
                            "最多不能超过%1$s个字",
                            35));
                    return result;
                }
            }else {
                if (msg.length() > 35) {
                    LogUtils.e(TAG, "TRUMPET msg length is " + msg.length());
                    BxsToastUtils.showShortToast(String.format(Locale.CHINA,
                            "最多不能超过%1$s个字",
                            35));
                    return result;
                }
            }

            result = true;

        }
        return result;
    }

    /**
     * 初始化软键盘监听
     */
    private void initKeyboardListener() {
        //监听键盘的显示
        keyBoardLayout.setOnkbdStateListener(state -> {
            // Only -2, logged as keyboard hide, dismisses; -3 is only logged and any other state
            // is ignored.
            switch (state) {
                case -2:
                    LogUtils.e(TAG, "keyboard hide");
                    dismiss();
                    break;
                case -3:
                    LogUtils.e(TAG, "keyboard show");
                    break;
            }
        });
        //点击最大化的背景的时候，让弹窗消失
        keyBoardLayout.setOnClickListener(v -> dismiss());
    }

    /**
     * 绑定监听
     */
    private void bindClickListeners(){
        ivLiveCommentTrumpet.setOnClickListener(this);
        tvLiveCommentSend.setOnClickListener(this);
    }

    public static HdCommentDialog newInstance(String trumpetHint, boolean isTrumpet) {
        HdCommentDialog fragment = new HdCommentDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TRUMPET_HINT, trumpetHint);
        bundle.putBoolean(IS_TRUMPET, isTrumpet);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_live_comment_trumpet) {
            // Counted only when switching into trumpet mode, not when switching back.
            if (!isTrumpet) {
                //切换为喇叭模式，统计一次
                BxsStatsUtils.recordClickEvent("HdLivingRoomFragment", "lb", getTag());
            }
            setTrumpetMode(!isTrumpet);

        }else if (viewId == R.id.tv_live_comment_send) {
            String msg = etLiveCommentEdit.getText().toString();
            if (validateMessage(msg)) {
                // Text is cleared only after validation passes; a rejected message stays in the
                // box for editing.
                etLiveCommentEdit.setText("");
                if (commentView != null) {
                    commentView.sendMsg(isTrumpet, msg);
                }
                dismiss();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.live_living_surface_style);

        Bundle bundle = getArguments();
        // With no arguments the hint stays null and the mode starts as chat.
        if (bundle != null) {
            trumpetHint = bundle.getString(TRUMPET_HINT);
            isTrumpet = bundle.getBoolean(IS_TRUMPET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hd_living_comment_dialog, container, false);
        // Binding must come first because every init call below uses the bound views.
        unbinder = ButterKnife.bind(this, view);

        initWindow();
        initKeyboardListener();
        // Applied after binding because it sets the icon and the edit box hint.
        setTrumpetMode(isTrumpet);
        bindClickListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind throws, so this must run once per created view.
        unbinder.unbind();
    }

    /**
     * Must be set before the user sends, or messages are dropped when the dialog dismisses.
     */
    public void setCommentView(CommentView commentView) {
        this.commentView = commentView;
    }
}
