/*
 * Binds the coupon sharing screen's fourteen views to its fields. inject finds each id in source
 * and casts it to the field's type, and reset nulls the same fourteen fields. Some ids here differ
 * from the coupon list screen's ids for similar fields, such as error_layout and ptr_display in
 * place of errorLayout and ptrDisplay, so this screen's layout must use these exact spellings.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CouponShareActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.CouponShareActivity> implements Injector<T> {
  /**
   * A missing id throws at its lookup, and every field after it stays unset. An id whose widget
   * type does not match the field fails in castView.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, R.id.btn_coupon_share_confirm, "field 'btnCouponShareConfirm'");
    target.btnCouponShareConfirm = finder.castView(view, R.id.btn_coupon_share_confirm, "field 'btnCouponShareConfirm'");
    view = finder.findRequiredView(source, R.id.tv_coupon_chose, "field 'tvCouponChose'");
    target.tvCouponChose = finder.castView(view, R.id.tv_coupon_chose, "field 'tvCouponChose'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.lv_coupon, "field 'lvCoupon'");
    target.lvCoupon = finder.castView(view, R.id.lv_coupon, "field 'lvCoupon'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.layout_chose, "field 'layoutChose'");
    target.layoutChose = finder.castView(view, R.id.layout_chose, "field 'layoutChose'");
    // The field loadMoreListViewContainer is bound to id motion_view. The field name and the id do
    // not match, so renaming either one means editing both this lookup and the cast.
    view = finder.findRequiredView(source, R.id.motion_view, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.motion_view, "field 'loadMoreListViewContainer'");
    view = finder.findRequiredView(source, R.id.ptr_display, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, R.id.ptr_display, "field 'ptrDisplay'");
    // The app's own R.id.content is used here, so the layout must declare an id with that name.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.layout_desc, "field 'layoutDesc'");
    target.layoutDesc = finder.castView(view, R.id.layout_desc, "field 'layoutDesc'");
    view = finder.findRequiredView(source, R.id.layout_coupon_share_confirm, "field 'layoutCouponShareConfirm'");
    target.layoutCouponShareConfirm = finder.castView(view, R.id.layout_coupon_share_confirm, "field 'layoutCouponShareConfirm'");
  }

  /**
   * Every field assigned in inject is cleared here. A field added above must be added here too, or
   * the activity keeps that view after unbinding.
   */
  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.btnCouponShareConfirm = null;
    target.tvCouponChose = null;
    target.tvDescription = null;
    target.lvCoupon = null;
    target.errorLayout = null;
    target.layoutChose = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
    target.content = null;
    target.layoutDesc = null;
    target.layoutCouponShareConfirm = null;
  }
}
