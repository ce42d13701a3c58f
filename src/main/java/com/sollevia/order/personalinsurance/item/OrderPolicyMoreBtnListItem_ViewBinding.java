/*
 * Finds the menu text view and the divider of OrderPolicyMoreBtnListItem by id and assigns them to
 * the item's fields; unbind clears both and may run only once.
 */
package com.sollevia.order.personalinsurance.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class OrderPolicyMoreBtnListItem_ViewBinding implements Unbinder{
  private OrderPolicyMoreBtnListItem target;

  public OrderPolicyMoreBtnListItem_ViewBinding(OrderPolicyMoreBtnListItem target) {
    // The item itself is the view searched for both children.
    this(target, target);
  }

  public OrderPolicyMoreBtnListItem_ViewBinding(OrderPolicyMoreBtnListItem target, View source) {
    this.target = target;

    target.tvBtnMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_btn_menu_item, "field 'tvBtnMenuItem'", TextView.class);
    // The divider is looked up as a plain View, since only its visibility is changed.
    target.viewLine = Utils.findRequiredView(source,R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    OrderPolicyMoreBtnListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnMenuItem = null;
    target.viewLine = null;
  }
}
