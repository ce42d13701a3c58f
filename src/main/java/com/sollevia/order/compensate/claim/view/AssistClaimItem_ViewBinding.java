/*
 * ButterKnife-style binder that finds the two text views of an AssistClaimItem by id, assigns them
 * to its fields, and clears them on unbind.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class AssistClaimItem_ViewBinding implements Unbinder {
  private AssistClaimItem target;

  public AssistClaimItem_ViewBinding(AssistClaimItem target) {
    // Searches the item's own view tree.
    this(target, target);
  }

  public AssistClaimItem_ViewBinding(AssistClaimItem target, View source) {
    this.target = target;

    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_assist_claim_product, "field 'tvProduct'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_assist_claim_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistClaimItem target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProduct = null;
    target.tvCompany = null;
  }
}
