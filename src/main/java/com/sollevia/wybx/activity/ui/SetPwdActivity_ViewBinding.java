/*
 * Copies the layout's views into the package-visible fields of SetPwdActivity and clears them
 * again. The one-argument constructor looks the views up under the activity's window decor view.
 * Each lookup is required, so a missing id or a view of another type fails at bind time. unbind
 * nulls every field and may run once: target is cleared on the first call, so a second call throws
 * IllegalStateException.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it marks the binding as spent.
   */
  private SetPwdActivity target;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(SetPwdActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or of the wrong
    // type.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", LinearLayout.class);
    target.tvPwdAgain = Utils.findRequiredViewAsType(source, R.id.tv_pwd_again, "field 'tvPwdAgain'", TextView.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.rlPwdAgain = Utils.findRequiredViewAsType(source, R.id.rl_pwd_again, "field 'rlPwdAgain'", LinearLayout.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", LinearLayout.class);
    target.tvNameVerif = Utils.findRequiredViewAsType(source, R.id.tv_name_verif, "field 'tvNameVerif'", TextView.class);
    target.etVerif = Utils.findRequiredViewAsType(source, R.id.et_verif, "field 'etVerif'", EditText.class);
    target.tvGetVerif = Utils.findRequiredViewAsType(source, R.id.tv_get_verif, "field 'tvGetVerif'", TextView.class);
    target.rlVerif = Utils.findRequiredViewAsType(source, R.id.rl_verif, "field 'rlVerif'", LinearLayout.class);
    target.tvNoVerify = Utils.findRequiredViewAsType(source, R.id.tv_no_verify, "field 'tvNoVerify'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected while the activity object
    // lives on; code that touches these fields afterwards sees null.
    target.backFinish = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.rlPwd = null;
    target.tvPwdAgain = null;
    target.etPwdAgain = null;
    target.rlPwdAgain = null;
    target.tvNamePhone = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvNameVerif = null;
    target.etVerif = null;
    target.tvGetVerif = null;
    target.rlVerif = null;
    target.tvNoVerify = null;
    target.tvNext = null;
  }
}
