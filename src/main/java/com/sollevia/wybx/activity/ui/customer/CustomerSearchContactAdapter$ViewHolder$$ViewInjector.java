/*
 * Binds the four view fields of a CustomerSearchContactAdapter.ViewHolder to views found by id in
 * the row view given as source, and reset sets them back to null. Every lookup is required, so a
 * row layout missing any of these ids fails during inject, not later in getView.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Auto Create by Generators
 * 自动生产，不用修改
 */
public class CustomerSearchContactAdapter$ViewHolder$$ViewInjector<T extends CustomerSearchContactAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  /**
   * Runs through ButterKnife.inject in the ViewHolder constructor, once for each newly inflated
   * row.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_item_head, "field 'imgCustomerItemHead'");
    target.imgCustomerItemHead = finder.castView(view, com.sollevia.wybx.R.id.img_customer_item_head, "field 'imgCustomerItemHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_item_last_name, "field 'tvCustomerItemLastName'");
    target.tvCustomerItemLastName = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_item_last_name, "field 'tvCustomerItemLastName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.customerName, "field 'customerName'");
    target.customerName = finder.castView(view, com.sollevia.wybx.R.id.customerName, "field 'customerName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_item, "field 'llCustomerItem'");
    target.llCustomerItem = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_item, "field 'llCustomerItem'");
  }

  @Override public void reset(T target) {
    target.imgCustomerItemHead = null;
    target.tvCustomerItemLastName = null;
    target.customerName = null;
    target.llCustomerItem = null;
  }
}
