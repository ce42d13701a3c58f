/*
 * Binds the single list view field of CustomerWishSelectedActivity from a root view and clears it
 * on unbind; a second unbind throws because target is nulled first.
 */
package com.sollevia.crm.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class CustomerWishSelectedActivity_ViewBinding implements Unbinder {
  private CustomerWishSelectedActivity target;

  /**
   * Defaults the root to the window's decor view, which must already hold the content layout.
   */
  public CustomerWishSelectedActivity_ViewBinding(CustomerWishSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerWishSelectedActivity_ViewBinding(CustomerWishSelectedActivity target,
      View source) {
    this.target = target;

    // Throws if the list view is missing from source or is not a ListView.
    target.lvCustomerWishSelected = Utils.findRequiredViewAsType(source, R.id.lv_customer_wish_selected, "field 'lvCustomerWishSelected'", ListView.class);
  }

  @Override
  public void unbind() {
    CustomerWishSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCustomerWishSelected = null;
  }
}
