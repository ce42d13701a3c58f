/*
 * Binds the five view fields of UpPwdActivity (the back button, the title text, the two password
 * fields and the next button) by resource id, and clears them on unbind.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class UpPwdActivity_ViewBinding implements Unbinder {
  private UpPwdActivity target;

  public UpPwdActivity_ViewBinding(UpPwdActivity target) {
    // With no root given, the views are searched from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpPwdActivity_ViewBinding(UpPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has a different type.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    UpPwdActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, all five fields are null, so the activity must not use them after this point.
    target.backFinish = null;
    target.tvCenter = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvNext = null;
  }
}
