/*
 * Binds the menu text view and the divider of OrderPolicyMoreBtnListItem by id and releases them
 * in unbind. The divider is looked up with findRequiredView as a plain View, since only its
 * visibility is used; the text view must be a TextView.
 */
package com.sollevia.wybx.module.order.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class OrderPolicyMoreBtnListItem_ViewBinding implements Unbinder {
  private OrderPolicyMoreBtnListItem target;

  public OrderPolicyMoreBtnListItem_ViewBinding(OrderPolicyMoreBtnListItem target) {
    this(target, target);
  }

  public OrderPolicyMoreBtnListItem_ViewBinding(OrderPolicyMoreBtnListItem target, View source) {
    this.target = target;

    target.tvBtnMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_btn_menu_item, "field 'tvBtnMenuItem'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    OrderPolicyMoreBtnListItem target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnMenuItem = null;
    target.viewLine = null;
  }
}
