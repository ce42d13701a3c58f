/*
 * A dialog with a close area and a confirm button for recharging. onCreate inflates the layout,
 * binds both views and wires their clicks. Confirm calls the optional recharge listener with the
 * clicked view and then dismisses, while close only dismisses. The listener is read at click time,
 * so it can be set before or after the dialog is shown.
 */
package com.sollevia.live.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.R2;

public class LiveChargeDialog extends Dialog {

	@BindView(R2.id.rl_dialog_live_charge_close)
	RelativeLayout rlDialogLiveRechargeClose;
	@BindView(R2.id.btn_dialog_live_charge)
	Button btnDialogLiveCharge;
	private OnRechargeClickListener rechargeListener;

	public LiveChargeDialog(Context context) {
		super(context, R.style.MyDialogStyle);
	}

	/**
	 * dismiss runs whether or not a listener is set, and only after the listener returns.
	 */
	private void onConfirmClick(View v) {
		if (rechargeListener != null) {
			rechargeListener.onRechargeClick(v);
		}
		dismiss();
	}

	private void onCloseClick(View v) {
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = getLayoutInflater().inflate(R.layout.dialog_live_charge, null);
		setContentView(contentView);
		// A touch outside the dialog also dismisses it, without calling the recharge listener.
		setCanceledOnTouchOutside(true);
		// Binding runs after setContentView and searches the inflated content view rather than the
		// window.
		ButterKnife.bind(this, contentView);
		rlDialogLiveRechargeClose.setOnClickListener(this::onCloseClick);
		btnDialogLiveCharge.setOnClickListener(this::onConfirmClick);
	}

	public void setOnRechargeClickListener(OnRechargeClickListener listener) {
		rechargeListener = listener;
	}

	public interface OnRechargeClickListener {
		void onRechargeClick(View view);
	}

}
