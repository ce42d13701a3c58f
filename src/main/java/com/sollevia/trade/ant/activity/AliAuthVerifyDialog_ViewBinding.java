/*
 * Binds AliAuthVerifyDialog's three option text views to views found by ID, and clears those
 * fields again on unbind.
 */
package com.sollevia.trade.ant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class AliAuthVerifyDialog_ViewBinding implements Unbinder {
  private AliAuthVerifyDialog target;

  public AliAuthVerifyDialog_ViewBinding(AliAuthVerifyDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AliAuthVerifyDialog_ViewBinding(AliAuthVerifyDialog target, View source) {
    this.target = target;

    target.tvChangeAuthVerify = Utils.findRequiredViewAsType(source, R.id.tv_change_auth_verify, "field 'tvChangeAuthVerify'", TextView.class);
    target.tvUnbindAlipay = Utils.findRequiredViewAsType(source, R.id.tv_unbind_alipay, "field 'tvUnbindAlipay'", TextView.class);
    target.tvNotCheck = Utils.findRequiredViewAsType(source, R.id.tv_not_check, "field 'tvNotCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    AliAuthVerifyDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeAuthVerify = null;
    target.tvUnbindAlipay = null;
    target.tvNotCheck = null;
  }
}
