/*
 * Shows a modal prompt for a trade password and passes the typed text to a caller-supplied
 * OnClickListener, without checking the password itself. onCreate inflates the layout, binds the
 * views through ButterKnife and routes the four clickable views to onClick, so the bound fields
 * stay null until the dialog is first shown. Confirm reports an empty entry inline, and the caller
 * can later report a rejected password through showError. A checkbox, which tapping its
 * surrounding layout also toggles, switches the field between masked and plain text.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.DoubleClickUtils;

/**
 * 交易密码输入对话框
 */
public class TradePasswordDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept only to hide the soft keyboard when the forget link is tapped.
     */
    private Context mContext;
    private View view;
    /**
     * Receives both callbacks. It may be null, and then confirm and forget do nothing beyond the
     * empty check and the dismissal.
     */
    private OnClickListener mOnClickListener;

    @BindView(R.id.tv_trade_psw_forget)
    TextView tvForget;
    @BindView(R.id.rl_trade_psw_eye)
    RelativeLayout rlEye;
    @BindView(R.id.et_trade_psw_input)
    EditText etInput;
    @BindView(R.id.cb_trade_psw_eye)
    CheckBox cbEye;
    @BindView(R.id.tv_trade_psw_error)
    TextView tvError;
    @BindView(R.id.btn_trade_psw_positive)
    Button btnPositive;
    @BindView(R.id.btn_trade_psw_negative)
    Button btnNegative;


    /**
     * onConfirmClick gets this dialog so the receiver can call showError or dismiss after checking
     * the password, because the confirm path never dismisses the dialog itself.
     */
    public interface OnClickListener {
        void onForgetClick();

        void onConfirmClick(TradePasswordDialog dialog, View v, String content);
    }

    public TradePasswordDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent drops the root layout params from XML, so the window size
        // is set explicitly a few lines below.
        view = getLayoutInflater().inflate(R.layout.dialog_live_trade_password, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView because binding fills the @BindView fields from this view,
        // and every listener line below dereferences them.
        ButterKnife.bind(this, view);
        // The width is fixed from SizeUtils.dp2px(270) and the height wraps the content.
        getWindow().setLayout(SizeUtils.dp2px(270), ViewGroup.LayoutParams.WRAP_CONTENT);
        etInput.requestFocus();

        tvForget.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        rlEye.setOnClickListener(this);
        cbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //显示密码
                if (isChecked) {
                    etInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor at the end of the text (index 6 for six typed characters), so
                // switching the masking leaves the caret after the last character.
                etInput.setSelection(etInput.length());
            }
        });

    }

    @Override
    public void show() {
        // On first display super.show runs onCreate, so etInput is already bound when the keyboard
        // is requested for it.
        super.show();
        KeyboardUtils.showSoftInput(this, etInput);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_trade_psw_positive://确定
                // Empty input stops here with an inline message and never reaches the listener,
                // and the dialog stays open.
                String content = etInput.getText().toString();
                if (StringUtils.isEmpty(content) || content.length() <= 0) {
                    tvError.setText("请输入交易密码");
                    tvError.setVisibility(View.VISIBLE);
                    break;
                }
                if (mOnClickListener != null) {
                    // Taps that DoubleClickUtils rejects as too quick are dropped, so one entry is
                    // not submitted twice. A stale error is hidden only for a tap that actually
                    // goes through.
                    if (!DoubleClickUtils.isFastDoubleClick()) {
                        if (tvError.getVisibility() == View.VISIBLE)
                            tvError.setVisibility(View.INVISIBLE);
                        mOnClickListener.onConfirmClick(this, v, content);
                    }
                }
                break;
            case R.id.btn_trade_psw_negative://取消
                dismiss();
                break;
            // Notifies the caller and hides the keyboard first, then dismisses. With no listener
            // set, it only dismisses.
            case R.id.tv_trade_psw_forget:
                if (mOnClickListener != null) {
                    mOnClickListener.onForgetClick();
                    KeyboardUtils.hideSoftKeyboard(mContext, etInput);
                }
                dismiss();
                break;
            case R.id.rl_trade_psw_eye:
                // Setting the checkbox in code still fires the OnCheckedChangeListener above, so
                // tapping the wrapping layout changes the masking exactly as tapping the box does.
                if (cbEye.isChecked()) cbEye.setChecked(false);
                else cbEye.setChecked(true);
                break;
            default:
                // Closes the dialog for any other view that is routed here. The ones wired in
                // onCreate all match a case above.
                dismiss();
                break;
        }
    }

    /**
     * Used by the caller after onConfirmClick. The message stays visible until the next confirm
     * tap that passes the double-click check hides it.
     */
    public void showError(String info) {
        tvError.setText(info);
        tvError.setVisibility(View.VISIBLE);
    }
}
