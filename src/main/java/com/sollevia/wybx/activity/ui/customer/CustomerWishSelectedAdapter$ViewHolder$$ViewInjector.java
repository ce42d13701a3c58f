/*
 * Binds the color strip, text and row container of one wish row to
 * CustomerWishSelectedAdapter.ViewHolder as a ButterKnife Injector. Required lookups stop binding
 * when a view is missing, and reset nulls the same three fields.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerWishSelectedAdapter$ViewHolder$$ViewInjector<T extends CustomerWishSelectedAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.view_customer_selected_wish_item_color, "field 'viewCustomerSelectedWishItemColor'");
    // The color strip field is a plain View, so it is stored without castView.
    target.viewCustomerSelectedWishItemColor = view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_selected_wish_item_txt, "field 'tvCustomerSelectedWishItemTxt'");
    target.tvCustomerSelectedWishItemTxt = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_selected_wish_item_txt, "field 'tvCustomerSelectedWishItemTxt'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_selected_wish_item, "field 'llCustomerSelectedWishItem'");
    target.llCustomerSelectedWishItem = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_selected_wish_item, "field 'llCustomerSelectedWishItem'");
  }

  @Override public void reset(T target) {
    target.viewCustomerSelectedWishItemColor = null;
    target.tvCustomerSelectedWishItemTxt = null;
    target.llCustomerSelectedWishItem = null;
  }
}
