/*
 * Dialog offering three choices about Alipay auth verification. Each tap dismisses it, calls the
 * matching ActionListener method when a listener was given, and records a click event with a short
 * action code.
 */
package com.sollevia.trade.ant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;

public class AliAuthVerifyDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_change_auth_verify) TextView tvChangeAuthVerify;
    @BindView(R.id.tv_unbind_alipay) TextView tvUnbindAlipay;
    @BindView(R.id.tv_not_check) TextView tvNotCheck;

    /**
     * May be null; every click checks it before calling.
     */
    private ActionListener listener;

    public interface ActionListener {
        void changeAuthVerify();
        void unbindAliPay();
        void notCheck();
    }

    public AliAuthVerifyDialog(Activity context, ActionListener listener) {
        super(context, R.style.MyDialogStyle);
        this.listener = listener;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.dialog_alipay_auth_verify, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView and before the setOnClickListener calls, which
        // would otherwise run on null fields.
        ButterKnife.bind(this, view);
        Window window = getWindow();
        if (window != null) {
            // A fixed 270dp width converted to pixels for the screen density; the height wraps the
            // content.
            window.setLayout(SizeUtils.dp2px(270f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        tvChangeAuthVerify.setOnClickListener(this);
        tvUnbindAlipay.setOnClickListener(this);
        tvNotCheck.setOnClickListener(this);
    }

    /**
     * The action stays empty only on the early return, so an unknown view id records no event.
     */
    @Override public void onClick(View v) {
        String action = "";
        if (R.id.tv_change_auth_verify == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.changeAuthVerify();
            }
            action = "xg";
        } else if (R.id.tv_unbind_alipay == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.unbindAliPay();
            }
            action = "jc";
        } else if (R.id.tv_not_check == v.getId()) {
            dismiss();
            if (listener != null) {
                listener.notCheck();
            }
            action = "qx";
        } else {
            // Clicks from any view other than the three options end here, without dismissing or
            // recording.
            return;
        }

        BxsStatsUtils.recordClickEvent("AliAuthVerifyDialog", action);
    }
}
