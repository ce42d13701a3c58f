/*
 * Connects the edit field and explanation text of the edit screen to EditNickNameActivity's
 * fields, and nulls both on unbind. Each lookup throws if its id is missing or has the wrong type.
 * The single-argument constructor needs the content view to be set. Calling unbind() a second time
 * throws.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target, View source) {
    this.target = target;

    target.edtPersonal = Utils.findRequiredViewAsType(source, R.id.edt_personal, "field 'edtPersonal'", EditText.class);
    target.tvEditExplain = Utils.findRequiredViewAsType(source, R.id.tv_edit_explain, "field 'tvEditExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable for nulling after this.target is cleared.
    EditNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPersonal = null;
    target.tvEditExplain = null;
  }
}
