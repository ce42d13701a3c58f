package com.sollevia.wybx.activity.ui.Income;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyIncome$$ViewInjector<T extends MyIncome> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624052, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624052, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624053, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624053, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624054, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, 2131624054, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, 2131625058, "field 'lvMyIncome'");
    target.lvMyIncome = finder.castView(view, 2131625058, "field 'lvMyIncome'");
    view = finder.findRequiredView(source, 2131625055, "field 'llAllIncome'");
    target.llAllIncome = finder.castView(view, 2131625055, "field 'llAllIncome'");
    view = finder.findRequiredView(source, 2131625057, "field 'tvMyActiveAccount'");
    target.tvMyActiveAccount = finder.castView(view, 2131625057, "field 'tvMyActiveAccount'");
    view = finder.findRequiredView(source, 2131625056, "field 'rlLookBill'");
    target.rlLookBill = finder.castView(view, 2131625056, "field 'rlLookBill'");
    view = finder.findRequiredView(source, 2131624113, "field 'loadmore'");
    target.loadmore = finder.castView(view, 2131624113, "field 'loadmore'");
  }

  /**
   * Nulls every bound field; the null checks in the response callbacks guard against views cleared
   * here.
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
