package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class CouponInsureActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.CouponInsureActivity> implements ButterKnife.Injector<T> {
  /**
   * Each required view is looked up by id and cast into the matching field on the target. A
   * missing view fails here rather than at a later use.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624185, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, 2131624185, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, 2131624197, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, 2131624197, "field 'layoutHelp'");
    view = finder.findRequiredView(source, 2131624121, "field 'lvCoupon'");
    target.lvCoupon = finder.castView(view, 2131624121, "field 'lvCoupon'");
    view = finder.findRequiredView(source, 2131624139, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, 2131624139, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, 2131624112, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624112, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131624122, "field 'btnGoShop'");
    target.btnGoShop = finder.castView(view, 2131624122, "field 'btnGoShop'");
    view = finder.findRequiredView(source, 2131624113, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, 2131624113, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, 2131624120, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, 2131624120, "field 'ptrDisplay'");
  }

  /**
   * Sets every field filled by inject back to null, so the target holds no views after a reset.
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
