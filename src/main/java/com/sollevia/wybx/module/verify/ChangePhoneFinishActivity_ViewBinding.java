/*
 * Fills ChangePhoneFinishActivity's five view fields by looking up their ids in a view tree and
 * nulls them again on unbind; ButterKnife.bind(this) in that activity's onCreate resolves to this
 * class.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class ChangePhoneFinishActivity_ViewBinding implements Unbinder {
  private ChangePhoneFinishActivity activity;

  public ChangePhoneFinishActivity_ViewBinding(ChangePhoneFinishActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneFinishActivity_ViewBinding(ChangePhoneFinishActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verif, "field 'etVerify'", EditText.class);
    target.tvGetVerify = Utils.findRequiredViewAsType(source, R.id.tv_get_verif, "field 'tvGetVerify'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
    target.tvNoVerify = Utils.findRequiredViewAsType(source, R.id.tv_no_verify, "field 'tvNoVerify'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneFinishActivity target = this.activity;
    // Nulling activity on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.etPhone = null;
    target.etVerify = null;
    target.tvGetVerify = null;
    target.btnNext = null;
    target.tvNoVerify = null;
  }
}
