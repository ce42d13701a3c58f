/*
 * Binds AliAuthVerifyActivity's name field, ID card field and verify button to views found by ID,
 * and clears those fields again on unbind.
 */
package com.sollevia.trade.ant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class AliAuthVerifyActivity_ViewBinding implements Unbinder {
  private AliAuthVerifyActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public AliAuthVerifyActivity_ViewBinding(AliAuthVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliAuthVerifyActivity_ViewBinding(AliAuthVerifyActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btnVerify'", Button.class);
  }

  @Override
  public void unbind() {
    AliAuthVerifyActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCard = null;
    target.btnVerify = null;
  }
}
