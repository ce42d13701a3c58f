package com.sollevia.wybx.activity.ui.Income;

import android.view.View;

import butterknife.ButterKnife;

public class MyIncomeActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.Income.MyIncomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624060, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624061, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, 2131624061, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, 2131625646, "field 'lvMyIncome'");
    target.lvMyIncome = finder.castView(view, 2131625646, "field 'lvMyIncome'");
    view = finder.findRequiredView(source, 2131625643, "field 'llAllIncome'");
    target.llAllIncome = finder.castView(view, 2131625643, "field 'llAllIncome'");
    view = finder.findRequiredView(source, 2131625645, "field 'tvMyActiveAccount'");
    target.tvMyActiveAccount = finder.castView(view, 2131625645, "field 'tvMyActiveAccount'");
    view = finder.findRequiredView(source, 2131625644, "field 'rlLookBill'");
    target.rlLookBill = finder.castView(view, 2131625644, "field 'rlLookBill'");
    view = finder.findRequiredView(source, 2131624135, "field 'loadmore'");
    target.loadmore = finder.castView(view, 2131624135, "field 'loadmore'");
  }

  /**
   * Once reset has run, these fields are null. That is why the asynchronous callbacks in the
   * activity check views such as loadmore and lvMyIncome for null before use.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvMyIncome = null;
    target.llAllIncome = null;
    target.tvMyActiveAccount = null;
    target.rlLookBill = null;
    target.loadmore = null;
  }
}
