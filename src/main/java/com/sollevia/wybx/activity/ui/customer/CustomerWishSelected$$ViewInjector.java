/*
 * Binds the back button, title and greeting list of a CustomerWishSelected layout to the target's
 * fields by resource id. A lookup fails with its quoted field description if the view is absent or
 * of the wrong type, and reset clears the same three fields.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerWishSelected$$ViewInjector<T extends com.sollevia.wybx.activity.ui.customer.CustomerWishSelected> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_customer_wish_selected, "field 'lvCustomerWishSelected'");
    target.lvCustomerWishSelected = finder.castView(view, com.sollevia.wybx.R.id.lv_customer_wish_selected, "field 'lvCustomerWishSelected'");
  }

  /**
   * Sets all three fields to null so the target stops referencing the views.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.lvCustomerWishSelected = null;
  }
}
