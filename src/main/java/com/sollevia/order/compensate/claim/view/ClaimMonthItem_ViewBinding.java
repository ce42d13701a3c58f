/*
 * Binder that assigns a ClaimMonthItem's name, content and amount text views by id and nulls them
 * on unbind.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class ClaimMonthItem_ViewBinding implements Unbinder {
  private ClaimMonthItem target;

  public ClaimMonthItem_ViewBinding(ClaimMonthItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing from the source tree or is not a TextView.
   */
  public ClaimMonthItem_ViewBinding(ClaimMonthItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimMonthItem target = this.target;
    // A second unbind throws since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvAmount = null;
  }
}
