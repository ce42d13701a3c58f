/*
 * Binds GroupProductModuleView's insuranceListItem field to its child view by id, and clears the
 * field on unbind.
 */
package com.sollevia.trade.group.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.main.view.InsuranceListItem;
import com.sollevia.trade.R;

public class GroupProductModuleView_ViewBinding implements Unbinder {
  private GroupProductModuleView target;

  /**
   * Looks the child up inside the module view itself.
   */
  public GroupProductModuleView_ViewBinding(GroupProductModuleView target) {
    this(target, target);
  }

  public GroupProductModuleView_ViewBinding(GroupProductModuleView target, View source) {
    this.target = target;

    // The child must exist and be an InsuranceListItem, or binding fails.
    target.insuranceListItem = Utils.findRequiredViewAsType(source, R.id.trade_item_insurance, "field 'insuranceListItem'", InsuranceListItem.class);
  }

  @Override
  public void unbind() {
    GroupProductModuleView target = this.target;
    // Unbinding a second time throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceListItem = null;
  }
}
