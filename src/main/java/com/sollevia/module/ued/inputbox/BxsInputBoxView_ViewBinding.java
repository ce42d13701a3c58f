/*
 * Looks up the button and edit field in a source view and assigns them to the input box's fields.
 * Missing views cause the lookup to fail at once, and unbind nulls both fields.
 */
package com.sollevia.module.ued.inputbox;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.module.R;

public class BxsInputBoxView_ViewBinding implements Unbinder {
  private BxsInputBoxView target;

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target) {
    // Searches the target view's own hierarchy.
    this(target, target);
  }

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target, View source) {
    this.target = target;

    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", BxsCommonButton.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  public void unbind() {
    BxsInputBoxView target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComment = null;
    target.etComment = null;
  }
}
