/*
 * Binds CustomerManager's title back layout, title text and customer list to the views with
 * matching ids. A missing view fails with an error naming the field, and reset nulls all three
 * fields.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class CustomerManager$$ViewInjector<T extends com.sollevia.wybx.activity.ui.customer.CustomerManager> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.main_title_back, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.main_title_back, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_post_top_title, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_post_top_title, "field 'tvTitleHead'");
    // lvCustomerMajor is bound to the lv_customer_manager id. The header holding the wish layout
    // is not bound here; initData inflates it separately.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_customer_manager, "field 'lvCustomerMajor'");
    target.lvCustomerMajor = finder.castView(view, com.sollevia.wybx.R.id.lv_customer_manager, "field 'lvCustomerMajor'");
  }

  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.lvCustomerMajor = null;
  }
}
