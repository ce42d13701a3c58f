/*
 * Looks up the divider and title views of a RenewalPopupMenuItem and stores them into its fields.
 * unbind clears them again.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.invoice.R;


public class RenewalPopupMenuItem_ViewBinding implements Unbinder {
  private RenewalPopupMenuItem target;

  public RenewalPopupMenuItem_ViewBinding(RenewalPopupMenuItem target) {
    // The item itself is the root searched for its child views.
    this(target, target);
  }

  public RenewalPopupMenuItem_ViewBinding(RenewalPopupMenuItem target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent, and the quoted field name is used to describe
    // that failure.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvPlanMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_plan_menu_item, "field 'tvPlanMenuItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalPopupMenuItem target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.tvPlanMenuItem = null;
  }
}
