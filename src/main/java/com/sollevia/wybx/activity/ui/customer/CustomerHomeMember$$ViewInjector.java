package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class CustomerHomeMember$$ViewInjector<T extends com.sollevia.wybx.activity.ui.customer.CustomerHomeMember> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624052, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624052, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624053, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624053, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624054, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, 2131624054, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, 2131624455, "field 'lvHomeMember'");
    target.lvHomeMember = finder.castView(view, 2131624455, "field 'lvHomeMember'");
    view = finder.findRequiredView(source, 2131624453, "field 'llCustomNoHomeMember'");
    target.llCustomNoHomeMember = finder.castView(view, 2131624453, "field 'llCustomNoHomeMember'");
    view = finder.findRequiredView(source, 2131624112, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624112, "field 'errorLayout'");
  }

  /**
   * Clears every bound view so the activity holds no views after reset; the set of fields must
   * match inject.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvHomeMember = null;
    target.llCustomNoHomeMember = null;
    target.errorLayout = null;
  }
}
