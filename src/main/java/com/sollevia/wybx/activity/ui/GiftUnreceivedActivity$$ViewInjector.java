package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GiftUnreceivedActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.GiftUnreceivedActivity> implements Injector<T> {
  /**
   * Each view is looked up by id and then cast to the field's type. The description string names
   * the field in the error that findRequiredView raises when the view is absent from the layout.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624105, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, 2131624105, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, 2131624223, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, 2131624223, "field 'layoutHelp'");
    view = finder.findRequiredView(source, 2131624154, "field 'lvCoupon'");
    target.lvCoupon = finder.castView(view, 2131624154, "field 'lvCoupon'");
    view = finder.findRequiredView(source, 2131624103, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, 2131624103, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, 2131624117, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624117, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131624155, "field 'btnGoShop'");
    target.btnGoShop = finder.castView(view, 2131624155, "field 'btnGoShop'");
    view = finder.findRequiredView(source, 2131624135, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, 2131624135, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, 2131624153, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, 2131624153, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, 2131624150, "field 'layoutCouponCount'");
    target.layoutCouponCount = finder.castView(view, 2131624150, "field 'layoutCouponCount'");
  }

  /**
   * Nulls every injected view. Code that runs afterwards, such as updateViewForState, checks the
   * views for null before using them.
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
