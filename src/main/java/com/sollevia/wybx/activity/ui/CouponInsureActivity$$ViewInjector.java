/*
 * Binds eight views of the coupon activity's layout to the activity's fields by resource id, and
 * clears them again. inject looks up each id through findRequiredView, which fails with the given
 * field description when the view is absent, then casts it to the field's type with castView.
 * reset nulls the same eight fields so the activity no longer holds its views.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class CouponInsureActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.CouponInsureActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title text set by setTitle in the activity.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_coupon, "field 'lvCoupon'");
    target.lvCoupon = finder.castView(view, com.sollevia.wybx.R.id.lv_coupon, "field 'lvCoupon'");
    // The back-arrow field is bound to iv_title_back_custom, the id that the activity's onClick
    // tests in order to finish the screen.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_title_back_custom, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.iv_title_back_custom, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_error, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.ll_error, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.btn_go_shop, "field 'btnGoShop'");
    target.btnGoShop = finder.castView(view, com.sollevia.wybx.R.id.btn_go_shop, "field 'btnGoShop'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, com.sollevia.wybx.R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    // The pull-to-refresh frame is bound to the swipe_refresh_widget id, not to an id named after
    // the field.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.swipe_refresh_widget, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, com.sollevia.wybx.R.id.swipe_refresh_widget, "field 'ptrDisplay'");
  }

  /**
   * Must clear every field that inject sets, so that null checks in the activity such as the one
   * in updateViewForState see the views as gone.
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
  }
}
