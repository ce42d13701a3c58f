package com.sollevia.wybx.activity.ui.Withdraw;

import android.view.View;

import butterknife.ButterKnife;

public class MyCountActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.Withdraw.MyCountActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624060, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624061, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, 2131624061, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, 2131625627, "field 'lvMyCount'");
    target.lvMyCount = finder.castView(view, 2131625627, "field 'lvMyCount'");
    view = finder.findRequiredView(source, 2131625631, "field 'll_bank'");
    target.ll_bank = finder.castView(view, 2131625631, "field 'll_bank'");
    view = finder.findRequiredView(source, 2131625630, "field 'll_withdraw'");
    target.ll_withdraw = finder.castView(view, 2131625630, "field 'll_withdraw'");
    view = finder.findRequiredView(source, 2131624135, "field 'loadmore'");
    target.loadmore = finder.castView(view, 2131624135, "field 'loadmore'");
  }

  /**
   * Clears every bound field so the activity no longer holds its views.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvMyCount = null;
    target.ll_bank = null;
    target.ll_withdraw = null;
    target.loadmore = null;
  }
}
