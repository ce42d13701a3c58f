/*
 * ButterKnife-style binder for BxsInputBoxView. The constructor finds the submit button and the
 * comment EditText under a source view and stores them in the target's fields. unbind nulls both
 * fields and the target reference, so calling it twice throws.
 */
package com.sollevia.module.widget.inputbox;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class BxsInputBoxView_ViewBinding implements Unbinder {
  private BxsInputBoxView target;

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target) {
    // The input box is its own root, so both ids are searched within it.
    this(target, target);
  }

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, and the message names the
    // field.
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", BxsCommonButton.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  public void unbind() {
    BxsInputBoxView target = this.target;
    // The target was already cleared by an earlier unbind, so this call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComment = null;
    target.etComment = null;
  }
}
