/*
 * Connects the back button, title and wish list view of CustomerWishSelectedActivity by id under a
 * root view, which defaults to the window's decor view, and nulls them on unbind. A lookup fails
 * if an id is missing or its view has another type. The target is cleared on the first unbind, so
 * a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerWishSelectedActivity_ViewBinding implements Unbinder {
  private CustomerWishSelectedActivity target;

  public CustomerWishSelectedActivity_ViewBinding(CustomerWishSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerWishSelectedActivity_ViewBinding(CustomerWishSelectedActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.lvCustomerWishSelected = Utils.findRequiredViewAsType(source, R.id.lv_customer_wish_selected, "field 'lvCustomerWishSelected'", ListView.class);
  }

  @Override
  public void unbind() {
    CustomerWishSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.backFinish = null;
    target.tvTitleHead = null;
    target.lvCustomerWishSelected = null;
  }
}
