/*
 * Binds the six child views of one coupon row to a ViewHolder nested in the sharing screen's
 * multi-select adapter. The ids therefore belong to the row layout the holder is bound with, not
 * to the screen's layout. inject and reset cover the same six fields.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CouponShareActivity$MultiCheckListAdapter$ViewHolder$$ViewInjector<T extends com.sollevia.wybx.activity.ui.CouponShareActivity.MultiCheckListAdapter.ViewHolder> implements Injector<T> {
  /**
   * Each lookup is required, so a row layout lacking any of these ids throws here. The fields that
   * come after the failing lookup stay null.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_coupon_check, "field 'ivCouponCheck'");
    target.ivCouponCheck = finder.castView(view, R.id.iv_coupon_check, "field 'ivCouponCheck'");
    view = finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'");
    target.ivItemIcon = finder.castView(view, R.id.iv_item_icon, "field 'ivItemIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
  }

  /**
   * Clears the holder's view references. Each field set in inject must appear here as well.
   */
  @Override public void reset(T target) {
    target.ivCouponCheck = null;
    target.ivItemIcon = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvValue = null;
    target.tvDuration = null;
  }
}
