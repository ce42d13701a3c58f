/*
 * Connects SetPasswordActivity's seven view fields to views found by id, following ButterKnife's
 * Unbinder pattern. The single-argument constructor searches the activity window's decor view.
 * unbind() sets every field back to null and can run only once.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not of the expected type.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verif, "field 'etVerify'", EditText.class);
    target.tvGetVerify = Utils.findRequiredViewAsType(source, R.id.tv_get_verif, "field 'tvGetVerify'", TextView.class);
    target.tvNoVerify = Utils.findRequiredViewAsType(source, R.id.tv_no_verify, "field 'tvNoVerify'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvPhone = null;
    target.etVerify = null;
    target.tvGetVerify = null;
    target.tvNoVerify = null;
    target.btnNext = null;
  }
}
