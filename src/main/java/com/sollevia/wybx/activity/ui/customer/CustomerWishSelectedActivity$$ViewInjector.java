/*
 * Binds CustomerWishSelectedActivity's back button, title and wish list view to its fields as a
 * ButterKnife Injector, with required lookups so a missing view stops binding. reset nulls the
 * same three fields.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerWishSelectedActivity$$ViewInjector<T extends CustomerWishSelectedActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_customer_wish_selected, "field 'lvCustomerWishSelected'");
    target.lvCustomerWishSelected = finder.castView(view, com.sollevia.wybx.R.id.lv_customer_wish_selected, "field 'lvCustomerWishSelected'");
  }

  /**
   * Clears every field set by inject. A field added there needs a matching line here.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.lvCustomerWishSelected = null;
  }
}
