/*
 * Fills and clears the view fields of LiveChargeDialog. The constructor looks up each bound id in
 * a source view, and unbind nulls the fields and may run only once.
 */
package com.sollevia.wybx.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * Finding views for {@link LiveChargeDialog}.
 */
public class LiveChargeDialog_ViewBinding implements Unbinder {
  private LiveChargeDialog target;

  public LiveChargeDialog_ViewBinding(LiveChargeDialog target) {
    // Uses the window's decor view, which contains the dialog's content view, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LiveChargeDialog_ViewBinding(LiveChargeDialog target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.rlDialogLiveRechargeClose = Utils.findRequiredViewAsType(source, R.id.rl_dialog_live_charge_close, "field 'rlDialogLiveRechargeClose'", RelativeLayout.class);
    target.btnDialogLiveCharge = Utils.findRequiredViewAsType(source, R.id.btn_dialog_live_charge, "field 'btnDialogLiveCharge'", Button.class);
  }

  @Override
  public void unbind() {
    LiveChargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialogLiveRechargeClose = null;
    target.btnDialogLiveCharge = null;
  }
}
