/*
 * Binds the three annotated views of a CustomerSelectedWishItem by resource id and clears them
 * again on unbind. A lookup throws IllegalStateException when its id is missing, and unbind throws
 * if it is called a second time.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerSelectedWishItem_ViewBinding implements Unbinder {
  private CustomerSelectedWishItem target;

  /**
   * Uses the item itself as the root of the search.
   */
  public CustomerSelectedWishItem_ViewBinding(CustomerSelectedWishItem target) {
    this(target, target);
  }

  public CustomerSelectedWishItem_ViewBinding(CustomerSelectedWishItem target, View source) {
    this.target = target;

    // The colour marker is fetched as a plain View, since only its background is changed.
    target.viewCustomerSelectedWishItemColor = Utils.findRequiredView(source, R.id.view_customer_selected_wish_item_color, "field 'viewCustomerSelectedWishItemColor'");
    target.tvCustomerSelectedWishItemTxt = Utils.findRequiredViewAsType(source, R.id.tv_customer_selected_wish_item_txt, "field 'tvCustomerSelectedWishItemTxt'", TextView.class);
    target.rlCustomerSelectedWishItem = Utils.findRequiredViewAsType(source, R.id.rl_customer_selected_wish_item, "field 'rlCustomerSelectedWishItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerSelectedWishItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCustomerSelectedWishItemColor = null;
    target.tvCustomerSelectedWishItemTxt = null;
    target.rlCustomerSelectedWishItem = null;
  }
}
