/*
 * Looks up SchemeDebugActivity's input field and three buttons by id and stores them in the
 * activity's fields, searching the window's decor view unless a source view is passed. unbind
 * clears all four and throws IllegalStateException if the binding was already cleared.
 */
package com.sollevia.wybx.module.setting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class SchemeDebugActivity_ViewBinding implements Unbinder {
  private SchemeDebugActivity target;

  public SchemeDebugActivity_ViewBinding(SchemeDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchemeDebugActivity_ViewBinding(SchemeDebugActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must hold all four views.
    target.edScheme = Utils.findRequiredViewAsType(source, R.id.et_scheme, "field 'edScheme'", EditText.class);
    target.btnJump = Utils.findRequiredViewAsType(source, R.id.btn_scheme, "field 'btnJump'", BxsCommonButton.class);
    target.btnAuthority = Utils.findRequiredViewAsType(source, R.id.btn_scheme_authority, "field 'btnAuthority'", BxsCommonButton.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    SchemeDebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edScheme = null;
    target.btnJump = null;
    target.btnAuthority = null;
    target.btnReset = null;
  }
}
