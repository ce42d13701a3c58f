/*
 * Binds the activity's four title-bar and list fields to the views with the matching resource ids
 * in the given source, and clears them again in reset. inject has to run before the activity reads
 * these fields; findRequiredView takes a field description so that a missing view is reported by
 * the name of the field it was meant for.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class NewCustomerInfoActivity$$ViewInjector<T extends NewCustomerInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.layout_back, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_nci, "field 'lvNewCustomerInfo'");
    target.lvNewCustomerInfo = finder.castView(view, com.sollevia.wybx.R.id.lv_nci, "field 'lvNewCustomerInfo'");
  }

  /**
   * Clears the same four fields that inject set, so the target no longer refers to those views.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvNewCustomerInfo = null;
  }
}
