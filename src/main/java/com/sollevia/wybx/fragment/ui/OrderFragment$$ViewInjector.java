package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the four views by resource id. Every view is required, so a layout without one of them
 * fails at inject time.
 */
public class OrderFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.OrderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131625068, "field 'lvOrders'");
    target.lvOrders = finder.castView(view, 2131625068, "field 'lvOrders'");
    view = finder.findRequiredView(source, 2131624117, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624117, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131624135, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, 2131624135, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, 2131624153, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, 2131624153, "field 'ptrDisplay'");
  }

  /**
   * Runs on view destruction. Fields read after this are null.
   */
  @Override public void reset(T target) {
    target.lvOrders = null;
    target.errorLayout = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
  }
}
