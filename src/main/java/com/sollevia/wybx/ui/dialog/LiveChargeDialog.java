/*
 * Shows a recharge prompt with a close area and a recharge button; both close the dialog, and the
 * recharge button first notifies an optional OnRechargeClickListener. Views are bound with
 * ButterKnife in onCreate, so the bound fields are usable only after the dialog has been created.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;

public class LiveChargeDialog extends Dialog {
    private View view;
    @BindView(R.id.rl_dialog_live_charge_close)
    RelativeLayout rlDialogLiveRechargeClose;
    @BindView(R.id.btn_dialog_live_charge)
    Button btnDialogLiveCharge;
    /**
     * Read at click time, so it may be set before or after show; null means the button only
     * dismisses.
     */
    private OnRechargeClickListener mOnRechargeClickListener;
    public LiveChargeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.dialog_live_charge, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Fills the @BindView fields from the inflated layout; this must precede the
        // setOnClickListener calls below, which use those fields.
        ButterKnife.bind(this, view);
        rlDialogLiveRechargeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        btnDialogLiveCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(mOnRechargeClickListener!= null){
                    mOnRechargeClickListener.onRechargeClick(v);
                }
                dismiss();
            }
        });
    }

    public void setOnRechargeClickListener(OnRechargeClickListener onRechargeClickListener) {
        this.mOnRechargeClickListener = onRechargeClickListener;
    }

    public interface OnRechargeClickListener {
        void onRechargeClick(View v);
    }
}
