/*
 * A ButterKnife view binder for the recharge dialog. It assigns the close area and the recharge
 * button by id from a source view, failing if either is missing or of the wrong type, and nulls
 * both again in unbind.
 */
package com.sollevia.live.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


/**
 * Desc: 直播充值dialog
 */

public class LiveChargeDialog_ViewBinding implements Unbinder {
    private LiveChargeDialog target;

    public LiveChargeDialog_ViewBinding(LiveChargeDialog target) {
        // Views are looked up under the window's decor view, so content must already be set.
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
        // unbind works once only; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlDialogLiveRechargeClose = null;
        target.btnDialogLiveCharge = null;
    }
}
