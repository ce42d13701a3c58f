/*
 * Connects the dialog layout's views to the package-visible fields of TradePasswordDialog and
 * releases them again. The constructor looks up each id in the given view and casts it, failing if
 * a view is absent or has another type. unbind nulls every field and may run only once per
 * instance.
 */
package com.sollevia.wybx.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TradePasswordDialog_ViewBinding implements Unbinder {
  private TradePasswordDialog target;

  public TradePasswordDialog_ViewBinding(TradePasswordDialog target) {
    // With no view given, lookups run over the window's decor view, which holds the views only
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public TradePasswordDialog_ViewBinding(TradePasswordDialog target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the failure message when the id is
    // missing or the cast fails.
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_trade_psw_forget, "field 'tvForget'", TextView.class);
    target.rlEye = Utils.findRequiredViewAsType(source, R.id.rl_trade_psw_eye, "field 'rlEye'", RelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_trade_psw_input, "field 'etInput'", EditText.class);
    target.cbEye = Utils.findRequiredViewAsType(source, R.id.cb_trade_psw_eye, "field 'cbEye'", CheckBox.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_trade_psw_error, "field 'tvError'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_trade_psw_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_trade_psw_negative, "field 'btnNegative'", Button.class);
  }

  @Override
  public void unbind() {
    TradePasswordDialog target = this.target;
    // A second unbind throws instead of passing quietly, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForget = null;
    target.rlEye = null;
    target.etInput = null;
    target.cbEye = null;
    target.tvError = null;
    target.btnPositive = null;
    target.btnNegative = null;
  }
}
