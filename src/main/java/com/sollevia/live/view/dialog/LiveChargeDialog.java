/*
 * A recharge prompt dialog with a close control and a recharge button. Views are inflated and
 * bound in onCreate, so the listener can be set at any time before the tap. A recharge tap calls
 * the listener if one is set and always dismisses the dialog.
 */
package com.sollevia.live.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class LiveChargeDialog extends Dialog {
    //关闭按钮
    @BindView(R.id.rl_dialog_live_charge_close)
    RelativeLayout rlDialogLiveRechargeClose;
    //充值按钮
    @BindView(R.id.btn_dialog_live_charge)
    Button btnDialogLiveCharge;
    /**
     * Optional. When it is null, a recharge tap only closes the dialog.
     */
    private OnRechargeClickListener rechargeListener;

    public LiveChargeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_live_charge, null);
        setContentView(view);
        //点击外部区域可退出
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        //关闭按钮
        rlDialogLiveRechargeClose.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss, while the dialog is still showing.
        btnDialogLiveCharge.setOnClickListener(v -> {
            if (rechargeListener != null)
                rechargeListener.onRechargeClick(v);
            dismiss();
        });

    }

    public void setOnRechargeClickListener(OnRechargeClickListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    /**
     * Receives the recharge button view that was tapped.
     */
    public interface OnRechargeClickListener {
        void onRechargeClick(View v);
    }
}
