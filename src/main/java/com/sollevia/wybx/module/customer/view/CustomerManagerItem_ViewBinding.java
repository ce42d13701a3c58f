/*
 * Wires eleven views from an item layout into the fields of a CustomerManagerItem and later
 * releases them. The constructor looks up each view by resource id inside a source view and
 * assigns it to the target, checking the type wherever a concrete widget class is expected. unbind
 * then drops the target and nulls the same eleven fields. A binding can be unbound only once.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerManagerItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind; after that it is null, which marks the binding as cleared.
   */
  private CustomerManagerItem target;

  /**
   * Uses the target itself as the root to search, so the item's own view tree must contain every
   * id looked up below.
   */
  public CustomerManagerItem_ViewBinding(CustomerManagerItem target) {
    this(target, target);
  }

  public CustomerManagerItem_ViewBinding(CustomerManagerItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source, so a layout
    // missing any of these views fails here rather than at first use; the quoted field name is
    // used in that error message.
    target.tvCustomerManagerItemName1 = Utils.findRequiredViewAsType(source, R.id.tv_customer_manager_item_name1, "field 'tvCustomerManagerItemName1'", TextView.class);
    target.tvCustomerManagerItemName2 = Utils.findRequiredViewAsType(source, R.id.tv_customer_manager_item_name2, "field 'tvCustomerManagerItemName2'", TextView.class);
    target.tvCustomerManagerItemName3 = Utils.findRequiredViewAsType(source, R.id.tv_customer_manager_item_name3, "field 'tvCustomerManagerItemName3'", TextView.class);
    target.tvCustomerManagerSend = Utils.findRequiredViewAsType(source, R.id.tv_customer_manager_send, "field 'tvCustomerManagerSend'", TextView.class);
    // Fields declared as plain View use findRequiredView, which checks only that the view is
    // present and applies no type cast.
    target.viewCustomerManagerItem = Utils.findRequiredView(source, R.id.view_customer_manager_item, "field 'viewCustomerManagerItem'");
    target.tvCustomerManagerItemShow = Utils.findRequiredViewAsType(source, R.id.tv_customer_manager_item_show, "field 'tvCustomerManagerItemShow'", TextView.class);
    target.lineCustomerManagerItem = Utils.findRequiredView(source, R.id.line_customer_manager_item, "field 'lineCustomerManagerItem'");
    target.lineCustomerBottomManagerItem = Utils.findRequiredView(source, R.id.line_customer_bottom_manager_item, "field 'lineCustomerBottomManagerItem'");
    target.llCustomerManagerAllItem = Utils.findRequiredViewAsType(source, R.id.ll_customer_manager_all_item, "field 'llCustomerManagerAllItem'", LinearLayout.class);
    target.customManagerHead = Utils.findRequiredViewAsType(source, R.id.custom_manager_head, "field 'customManagerHead'", ImageView.class);
    target.customManagerName = Utils.findRequiredViewAsType(source, R.id.custom_manager_name, "field 'customManagerName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerManagerItem target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerManagerItemName1 = null;
    target.tvCustomerManagerItemName2 = null;
    target.tvCustomerManagerItemName3 = null;
    target.tvCustomerManagerSend = null;
    target.viewCustomerManagerItem = null;
    target.tvCustomerManagerItemShow = null;
    target.lineCustomerManagerItem = null;
    target.lineCustomerBottomManagerItem = null;
    target.llCustomerManagerAllItem = null;
    target.customManagerHead = null;
    target.customManagerName = null;
  }
}
