/*
 * Binds nine views of GiftUnreceivedActivity's layout to its package-visible fields, then clears
 * them again. inject looks up each view by resource id through the Finder from the given source,
 * casts it to the field's declared type and assigns it. reset sets every one of the same fields
 * back to null.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GiftUnreceivedActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.GiftUnreceivedActivity> implements Injector<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted field name goes
   * into that failure message, so a layout change that drops one of these ids breaks injection
   * rather than leaving a null field.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines reuses the single local view: look up by id, then cast and assign, so the
    // id and the description must stay matched in both calls.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_coupon, "field 'lvCoupon'");
    target.lvCoupon = finder.castView(view, com.sollevia.wybx.R.id.lv_coupon, "field 'lvCoupon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.btn_go_shop, "field 'btnGoShop'");
    target.btnGoShop = finder.castView(view, com.sollevia.wybx.R.id.btn_go_shop, "field 'btnGoShop'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.load_more_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, com.sollevia.wybx.R.id.load_more_container, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_coupon_count, "field 'layoutCouponCount'");
    target.layoutCouponCount = finder.castView(view, com.sollevia.wybx.R.id.layout_coupon_count, "field 'layoutCouponCount'");
  }

  /**
   * Nulls exactly the fields set in inject, so that a field added there must also be cleared here.
   */
  @Override public void reset(T target) {
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.lvCoupon = null;
    target.layoutBackArrow = null;
    target.errorLayout = null;
    target.btnGoShop = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
    target.layoutCouponCount = null;
  }
}
