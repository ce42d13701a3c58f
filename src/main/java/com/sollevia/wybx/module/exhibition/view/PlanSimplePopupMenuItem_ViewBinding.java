/*
 * Links the single menu TextView of a PlanSimplePopupMenuItem by id, and unlinks it once through
 * unbind.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PlanSimplePopupMenuItem_ViewBinding implements Unbinder {
  private PlanSimplePopupMenuItem target;

  public PlanSimplePopupMenuItem_ViewBinding(PlanSimplePopupMenuItem target) {
    this(target, target);
  }

  public PlanSimplePopupMenuItem_ViewBinding(PlanSimplePopupMenuItem target, View source) {
    this.target = target;

    // Throws an exception naming tvPlanMenuItem if the layout has no TextView with this id.
    target.tvPlanMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_plan_menu_item, "field 'tvPlanMenuItem'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanSimplePopupMenuItem target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanMenuItem = null;
  }
}
