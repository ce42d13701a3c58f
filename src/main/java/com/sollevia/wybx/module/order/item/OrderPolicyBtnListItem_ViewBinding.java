/*
 * Binds the single btnPolicy field of OrderPolicyBtnListItem to the R.id.btn_policy view, failing
 * if that view is missing or is not a BxsCommonButton. unbind clears the field once and throws on
 * a second call.
 */
package com.sollevia.wybx.module.order.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class OrderPolicyBtnListItem_ViewBinding implements Unbinder {
  private OrderPolicyBtnListItem target;

  public OrderPolicyBtnListItem_ViewBinding(OrderPolicyBtnListItem target) {
    // The item is both the target and the view root.
    this(target, target);
  }

  public OrderPolicyBtnListItem_ViewBinding(OrderPolicyBtnListItem target, View source) {
    this.target = target;

    target.btnPolicy = Utils.findRequiredViewAsType(source, R.id.btn_policy, "field 'btnPolicy'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    OrderPolicyBtnListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPolicy = null;
  }
}
