package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class NewCustomerInfoActivity$$ViewInjector<T extends NewCustomerInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so every id must exist in getLayoutId's
    // layout.
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624060, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624061, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, 2131624061, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, 2131625686, "field 'lvNewCustomerInfo'");
    target.lvNewCustomerInfo = finder.castView(view, 2131625686, "field 'lvNewCustomerInfo'");
  }

  /**
   * Drops the four view references again.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvNewCustomerInfo = null;
  }
}
