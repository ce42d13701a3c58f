package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds each field to its view in the activity. findRequiredView fails, naming the quoted field,
 * when the view is absent, so every field needs a matching view.
 */
public class WithdrawDetailsActivity$$ViewInjector<T extends WithdrawDetailsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131625834, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, 2131625834, "field 'tvCenter'");
    view = finder.findRequiredView(source, 2131625936, "field 'lvWithdrawDetails'");
    target.lvWithdrawDetails = finder.castView(view, 2131625936, "field 'lvWithdrawDetails'");
    view = finder.findRequiredView(source, 2131624135, "field 'loadmore'");
    target.loadmore = finder.castView(view, 2131624135, "field 'loadmore'");
    view = finder.findRequiredView(source, 2131624117, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624117, "field 'errorLayout'");
  }

  /**
   * Drops the bound views so the activity no longer refers to them.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.lvWithdrawDetails = null;
    target.loadmore = null;
    target.errorLayout = null;
  }
}
