/*
 * Finds the dialog's close area and confirm button by id, assigns them to its fields, and nulls
 * them on unbind. A view that is missing or has another type makes the constructor throw, and the
 * message names the field.
 */
package com.sollevia.live.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveChargeDialog_ViewBinding implements Unbinder {
	private LiveChargeDialog target;

	public LiveChargeDialog_ViewBinding(LiveChargeDialog target) {
		// The default root is the window's decor view, which contains these views only after the
		// dialog's content has been set.
		this(target, target.getWindow().getDecorView());
	}

	public LiveChargeDialog_ViewBinding(LiveChargeDialog target, View source) {
		this.target = target;

		target.rlDialogLiveRechargeClose = Utils.findRequiredViewAsType(source, R.id.rl_dialog_live_charge_close, "field 'rlDialogLiveRechargeClose'", RelativeLayout.class);
		target.btnDialogLiveCharge = Utils.findRequiredViewAsType(source, R.id.btn_dialog_live_charge, "field 'btnDialogLiveCharge'", Button.class);
	}

	@Override
	public void unbind() {
		LiveChargeDialog target = this.target;
		// Unbind works only once, and a second call throws rather than clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rlDialogLiveRechargeClose = null;
		target.btnDialogLiveCharge = null;
	}
}
