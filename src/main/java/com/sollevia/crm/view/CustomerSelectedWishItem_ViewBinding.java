/*
 * Fills the three view fields of CustomerSelectedWishItem by resource id and clears them again, as
 * ButterKnife.bind(this) in its onFinishInflate expects. unbind nulls the fields once and throws
 * on a second call.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class CustomerSelectedWishItem_ViewBinding implements Unbinder {
  private CustomerSelectedWishItem target;

  public CustomerSelectedWishItem_ViewBinding(CustomerSelectedWishItem target) {
    this(target, target);
  }

  public CustomerSelectedWishItem_ViewBinding(CustomerSelectedWishItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout. The typed forms also throw
    // when the view has another class, and the quoted text names the field in that error.
    target.viewCustomerSelectedWishItemColor = Utils.findRequiredView(source, R.id.view_customer_selected_wish_item_color, "field 'viewCustomerSelectedWishItemColor'");
    target.tvCustomerSelectedWishItemTxt = Utils.findRequiredViewAsType(source, R.id.tv_customer_selected_wish_item_txt, "field 'tvCustomerSelectedWishItemTxt'", TextView.class);
    target.rlCustomerSelectedWishItem = Utils.findRequiredViewAsType(source, R.id.rl_customer_selected_wish_item, "field 'rlCustomerSelectedWishItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerSelectedWishItem target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCustomerSelectedWishItemColor = null;
    target.tvCustomerSelectedWishItemTxt = null;
    target.rlCustomerSelectedWishItem = null;
  }
}
