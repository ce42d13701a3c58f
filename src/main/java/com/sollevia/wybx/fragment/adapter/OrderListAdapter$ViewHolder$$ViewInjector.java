/*
 * Fills the thirteen view fields of an order-list row holder from a row view and empties them
 * again. inject looks up each field's id through the finder and casts the found view to that
 * field's type. reset sets the same fields back to null.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class OrderListAdapter$ViewHolder$$ViewInjector<T extends OrderListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * For each field, findRequiredView finds the view with the field's id in source, and castView
   * turns it into the field's declared type. The quoted text names the field, so a failure message
   * points at the binding that broke. ButterKnife's findRequiredView fails when the id is absent,
   * so the row layout must contain every id listed here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, because each found view is stored in its
    // field right after the cast.
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_order, "field 'layoutOrder'");
    target.layoutOrder = finder.castView(view, com.sollevia.wybx.R.id.layout_order, "field 'layoutOrder'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, com.sollevia.wybx.R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, com.sollevia.wybx.R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, com.sollevia.wybx.R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_item_head, "field 'imgCustomerItemHead'");
    target.imgCustomerItemHead = finder.castView(view, com.sollevia.wybx.R.id.img_customer_item_head, "field 'imgCustomerItemHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_item_last_name, "field 'tvCustomerItemLastName'");
    target.tvCustomerItemLastName = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_item_last_name, "field 'tvCustomerItemLastName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_first_line, "field 'tvFirstLine'");
    target.tvFirstLine = finder.castView(view, com.sollevia.wybx.R.id.tv_first_line, "field 'tvFirstLine'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_sec_lines, "field 'llSecLines'");
    target.llSecLines = finder.castView(view, com.sollevia.wybx.R.id.ll_sec_lines, "field 'llSecLines'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_last_line, "field 'tvLastLine'");
    target.tvLastLine = finder.castView(view, com.sollevia.wybx.R.id.tv_last_line, "field 'tvLastLine'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_price_and_promotion, "field 'layoutPriceAndPromotion'");
    target.layoutPriceAndPromotion = finder.castView(view, com.sollevia.wybx.R.id.layout_price_and_promotion, "field 'layoutPriceAndPromotion'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_payed, "field 'tvPayed'");
    target.tvPayed = finder.castView(view, com.sollevia.wybx.R.id.tv_payed, "field 'tvPayed'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_product_ad_value, "field 'tvProductAdValue'");
    target.tvProductAdValue = finder.castView(view, com.sollevia.wybx.R.id.tv_product_ad_value, "field 'tvProductAdValue'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, com.sollevia.wybx.R.id.iv_status, "field 'ivStatus'");
  }

  /**
   * Nulls exactly the fields that inject set, so the holder no longer refers to the row's views
   * once the binding is dropped.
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
