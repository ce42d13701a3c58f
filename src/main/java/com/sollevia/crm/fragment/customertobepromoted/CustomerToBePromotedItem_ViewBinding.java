/*
 * Connects CustomerToBePromotedItem's four text fields to the views with matching ids and later
 * releases them. The one-argument constructor searches the item itself, since the item is its own
 * root view. Each lookup is required, so a missing id or wrong view type makes binding fail.
 * unbind nulls all four fields, and a second unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.customertobepromoted;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class CustomerToBePromotedItem_ViewBinding implements Unbinder {

  private CustomerToBePromotedItem target;

  public CustomerToBePromotedItem_ViewBinding(CustomerToBePromotedItem target) {
    this(target, target);
  }

  public CustomerToBePromotedItem_ViewBinding(CustomerToBePromotedItem target, View source) {
    this.target = target;
    target.tvCustomerToBePromotedTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_to_be_promoted_time, "field 'tvCustomerToBePromotedTime'", TextView.class);
    target.tvCustomerToBePromotedName = Utils.findRequiredViewAsType(source, R.id.tv_customer_to_be_promoted_name, "field 'tvCustomerToBePromotedName'", TextView.class);
    target.tvCustomerToBePromotedContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_to_be_promoted_content, "field 'tvCustomerToBePromotedContent'", TextView.class);
    target.tvCustomerToBePromotedUnpay = Utils.findRequiredViewAsType(source, R.id.tv_customer_to_be_promoted_unpay, "field 'tvCustomerToBePromotedUnpay'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerToBePromotedItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.tvCustomerToBePromotedTime = null;
    target.tvCustomerToBePromotedName = null;
    target.tvCustomerToBePromotedContent = null;
    target.tvCustomerToBePromotedUnpay = null;
  }
}
