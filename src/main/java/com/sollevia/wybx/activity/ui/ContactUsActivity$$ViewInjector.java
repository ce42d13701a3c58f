package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds ContactUsActivity's eight annotated fields by resource id. Each lookup is required, and
 * the cast checks the view against the field's type, so a layout missing one of these views fails
 * at inject time.
 */
public class ContactUsActivity$$ViewInjector<T extends ContactUsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131625834, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, 2131625834, "field 'tvCenter'");
    view = finder.findRequiredView(source, 2131624141, "field 'llServerMobile'");
    target.llServerMobile = finder.castView(view, 2131624141, "field 'llServerMobile'");
    view = finder.findRequiredView(source, 2131624149, "field 'tvCopyWechat'");
    target.tvCopyWechat = finder.castView(view, 2131624149, "field 'tvCopyWechat'");
    view = finder.findRequiredView(source, 2131624142, "field 'tvServerNum'");
    target.tvServerNum = finder.castView(view, 2131624142, "field 'tvServerNum'");
    view = finder.findRequiredView(source, 2131624144, "field 'tvQqNum'");
    target.tvQqNum = finder.castView(view, 2131624144, "field 'tvQqNum'");
    view = finder.findRequiredView(source, 2131624146, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, 2131624146, "field 'tvEmail'");
    view = finder.findRequiredView(source, 2131624148, "field 'tvWechatNum'");
    target.tvWechatNum = finder.castView(view, 2131624148, "field 'tvWechatNum'");
  }

  /**
   * Clears every bound view reference. Code that touches these fields after reset must allow them
   * to be null.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.llServerMobile = null;
    target.tvCopyWechat = null;
    target.tvServerNum = null;
    target.tvQqNum = null;
    target.tvEmail = null;
    target.tvWechatNum = null;
  }
}
