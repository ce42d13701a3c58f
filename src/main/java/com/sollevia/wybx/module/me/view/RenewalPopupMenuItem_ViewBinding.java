/*
 * Looks up the popup menu row's divider and text views by id and stores them in its fields; unbind
 * clears them again.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RenewalPopupMenuItem_ViewBinding implements Unbinder {
  private RenewalPopupMenuItem target;

  public RenewalPopupMenuItem_ViewBinding(RenewalPopupMenuItem target) {
    // The row is itself a View, so it serves as the source that the ids are searched in.
    this(target, target);
  }

  public RenewalPopupMenuItem_ViewBinding(RenewalPopupMenuItem target, View source) {
    this.target = target;

    // Utils.findRequiredView fails with an error naming the field when the id is absent from the
    // layout.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvPlanMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_plan_menu_item, "field 'tvPlanMenuItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalPopupMenuItem target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.tvPlanMenuItem = null;
  }
}
