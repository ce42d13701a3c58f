/*
 * Binds the coupon list screen's views to its fields. inject looks up each of eleven layout ids in
 * source and stores the cast view in the matching field of target, and reset clears the same
 * eleven fields. The two lists must stay in step, and each field must be reachable from this
 * package because it is assigned directly.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CouponPCActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.CouponPCActivity> implements Injector<T> {
  /**
   * source is what the finder searches. findRequiredView throws, quoting the field text, when an
   * id is absent, so every id here has to exist in the layout being bound. Fields after a failing
   * lookup are left unassigned.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type. A widget of another type
    // raises an error that names the field given in the text argument.
    view = finder.findRequiredView(source, R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, R.id.lv_coupon, "field 'lvCoupon'");
    target.lvCoupon = finder.castView(view, R.id.lv_coupon, "field 'lvCoupon'");
    view = finder.findRequiredView(source, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.btn_go_shop, "field 'btnGoShop'");
    target.btnGoShop = finder.castView(view, R.id.btn_go_shop, "field 'btnGoShop'");
    view = finder.findRequiredView(source, R.id.loadMoreListViewContainer, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.loadMoreListViewContainer, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, R.id.ptrDisplay, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, R.id.ptrDisplay, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, R.id.layout_coupon_count, "field 'layoutCouponCount'");
    target.layoutCouponCount = finder.castView(view, R.id.layout_coupon_count, "field 'layoutCouponCount'");
    view = finder.findRequiredView(source, R.id.tv_available, "field 'tvAvailable'");
    target.tvAvailable = finder.castView(view, R.id.tv_available, "field 'tvAvailable'");
    view = finder.findRequiredView(source, R.id.tv_presented, "field 'tvPresented'");
    target.tvPresented = finder.castView(view, R.id.tv_presented, "field 'tvPresented'");
  }

  /**
   * Nulls every field set in inject, so the activity stops holding its views once it is unbound.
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
    target.tvAvailable = null;
    target.tvPresented = null;
  }
}
