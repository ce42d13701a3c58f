/*
 * Connects the send label and the input field of a BxsInputBoxView to its fields by id, searching
 * the target's own hierarchy when no other root is given. Either lookup throws if its id is
 * missing.
 */
package com.sollevia.wybx.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BxsInputBoxView_ViewBinding implements Unbinder {
  private BxsInputBoxView target;

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target) {
    this(target, target);
  }

  public BxsInputBoxView_ViewBinding(BxsInputBoxView target, View source) {
    this.target = target;

    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
  }

  @Override
  public void unbind() {
    BxsInputBoxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw instead of clearing fields again.
    this.target = null;

    target.tvComment = null;
    target.edtComment = null;
  }
}
