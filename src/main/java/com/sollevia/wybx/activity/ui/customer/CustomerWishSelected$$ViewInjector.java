package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerWishSelected$$ViewInjector<T extends com.sollevia.wybx.activity.ui.customer.CustomerWishSelected> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624052, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624052, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624053, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624053, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624534, "field 'lvCustomerWishSelected'");
    target.lvCustomerWishSelected = finder.castView(view, 2131624534, "field 'lvCustomerWishSelected'");
  }

  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.lvCustomerWishSelected = null;
  }
}
