package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Auto Create by Generators
 * 自动生产，不用修改
 */
public class CustomerSearchContactAdapter$ViewHolder$$ViewInjector<T extends CustomerSearchContactAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  /**
   * Binds the row's four views. A missing view fails here, so the adapter can use every holder
   * field unchecked.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624399, "field 'imgCustomerItemHead'");
    target.imgCustomerItemHead = finder.castView(view, 2131624399, "field 'imgCustomerItemHead'");
    view = finder.findRequiredView(source, 2131624400, "field 'tvCustomerItemLastName'");
    target.tvCustomerItemLastName = finder.castView(view, 2131624400, "field 'tvCustomerItemLastName'");
    view = finder.findRequiredView(source, 2131624401, "field 'customerName'");
    target.customerName = finder.castView(view, 2131624401, "field 'customerName'");
    view = finder.findRequiredView(source, 2131624397, "field 'llCustomerItem'");
    target.llCustomerItem = finder.castView(view, 2131624397, "field 'llCustomerItem'");
  }

  /**
   * Clears the holder's view references.
   */
  @Override public void reset(T target) {
    target.imgCustomerItemHead = null;
    target.tvCustomerItemLastName = null;
    target.customerName = null;
    target.llCustomerItem = null;
  }
}
