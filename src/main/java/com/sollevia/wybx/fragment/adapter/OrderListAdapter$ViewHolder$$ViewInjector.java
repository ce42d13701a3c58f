package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds each ViewHolder field to its view by id. Adding a field means adding it both here and in
 * reset.
 */
public class OrderListAdapter$ViewHolder$$ViewInjector<T extends OrderListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the layout lacks the id. castView then
    // casts to the field's type, so the view's type must match the field.
    view = finder.findRequiredView(source, 2131624900, "field 'layoutOrder'");
    target.layoutOrder = finder.castView(view, 2131624900, "field 'layoutOrder'");
    view = finder.findRequiredView(source, 2131624895, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, 2131624895, "field 'tvStatus'");
    view = finder.findRequiredView(source, 2131624857, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131624857, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131624869, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, 2131624869, "field 'ivLogo'");
    view = finder.findRequiredView(source, 2131624399, "field 'imgCustomerItemHead'");
    target.imgCustomerItemHead = finder.castView(view, 2131624399, "field 'imgCustomerItemHead'");
    view = finder.findRequiredView(source, 2131624400, "field 'tvCustomerItemLastName'");
    target.tvCustomerItemLastName = finder.castView(view, 2131624400, "field 'tvCustomerItemLastName'");
    view = finder.findRequiredView(source, 2131624902, "field 'tvFirstLine'");
    target.tvFirstLine = finder.castView(view, 2131624902, "field 'tvFirstLine'");
    view = finder.findRequiredView(source, 2131624903, "field 'llSecLines'");
    target.llSecLines = finder.castView(view, 2131624903, "field 'llSecLines'");
    view = finder.findRequiredView(source, 2131624904, "field 'tvLastLine'");
    target.tvLastLine = finder.castView(view, 2131624904, "field 'tvLastLine'");
    view = finder.findRequiredView(source, 2131624905, "field 'layoutPriceAndPromotion'");
    target.layoutPriceAndPromotion = finder.castView(view, 2131624905, "field 'layoutPriceAndPromotion'");
    view = finder.findRequiredView(source, 2131624907, "field 'tvPayed'");
    target.tvPayed = finder.castView(view, 2131624907, "field 'tvPayed'");
    view = finder.findRequiredView(source, 2131624887, "field 'tvProductAdValue'");
    target.tvProductAdValue = finder.castView(view, 2131624887, "field 'tvProductAdValue'");
    view = finder.findRequiredView(source, 2131624908, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, 2131624908, "field 'ivStatus'");
  }

  /**
   * Nulls every field bound in inject, one for one, so the holder stops referencing the views.
   */
  @Override public void reset(T target) {
    target.layoutOrder = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.ivLogo = null;
    target.imgCustomerItemHead = null;
    target.tvCustomerItemLastName = null;
    target.tvFirstLine = null;
    target.llSecLines = null;
    target.tvLastLine = null;
    target.layoutPriceAndPromotion = null;
    target.tvPayed = null;
    target.tvProductAdValue = null;
    target.ivStatus = null;
  }
}
