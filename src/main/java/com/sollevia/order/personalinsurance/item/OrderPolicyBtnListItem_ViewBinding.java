/*
 * Looks up the button of OrderPolicyBtnListItem by view id, assigns it to the item's field, and
 * clears that field on unbind.
 */
package com.sollevia.order.personalinsurance.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.order.R;

public class OrderPolicyBtnListItem_ViewBinding implements Unbinder {
  private OrderPolicyBtnListItem target;

  public OrderPolicyBtnListItem_ViewBinding(OrderPolicyBtnListItem target) {
    // The item itself is the view that is searched.
    this(target, target);
  }

  public OrderPolicyBtnListItem_ViewBinding(OrderPolicyBtnListItem target, View source) {
    this.target = target;

    target.btnPolicy = Utils.findRequiredViewAsType(source, R.id.btn_policy, "field 'btnPolicy'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    OrderPolicyBtnListItem target = this.target;
    // A second unbind throws, because the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPolicy = null;
  }
}
