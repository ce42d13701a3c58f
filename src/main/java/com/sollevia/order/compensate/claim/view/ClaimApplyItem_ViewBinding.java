/*
 * Binder that finds the content and tag text views of a ClaimApplyItem by id, failing if either is
 * missing or of the wrong type, and nulls both fields on unbind.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class ClaimApplyItem_ViewBinding implements Unbinder {
  private ClaimApplyItem target;

  public ClaimApplyItem_ViewBinding(ClaimApplyItem target) {
    this(target, target);
  }

  public ClaimApplyItem_ViewBinding(ClaimApplyItem target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_claim_apply_content, "field 'tvContent'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_claim_apply_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimApplyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvContent = null;
    target.tvTag = null;
  }
}
