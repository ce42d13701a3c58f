/*
 * Binds four views of the order list screen to the given fragment's fields by id, and clears them
 * again on reset. inject looks up each view in the source, casts it to the field's type and
 * assigns it. reset sets all four fields to null once the view is gone.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

public class OrderFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.OrderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the quoted field, so the inflated
    // layout must contain all four ids.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_orders, "field 'lvOrders'");
    target.lvOrders = finder.castView(view, com.sollevia.wybx.R.id.lv_orders, "field 'lvOrders'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_more_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, com.sollevia.wybx.R.id.lv_more_container, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
  }

  @Override public void reset(T target) {
    target.lvOrders = null;
    target.errorLayout = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
  }
}
