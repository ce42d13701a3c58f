/*
 * Wires the dialog's five view fields to views looked up by id in the inflated layout, and clears
 * them again on unbind. The dialog's onCreateView creates it through ButterKnife.bind and keeps it
 * as its Unbinder.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CloseAutoRenewalDialog_ViewBinding implements Unbinder {
  private CloseAutoRenewalDialog target;

  public CloseAutoRenewalDialog_ViewBinding(CloseAutoRenewalDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.btnVerity = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btnVerity'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_dialog_base_negative, "field 'btnNegative'", Button.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_dialog_base_positive, "field 'btnPositive'", Button.class);
  }

  @Override
  public void unbind() {
    CloseAutoRenewalDialog target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.btnVerity = null;
    target.tip = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
