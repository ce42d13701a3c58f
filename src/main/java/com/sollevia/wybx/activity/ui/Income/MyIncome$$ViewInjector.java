/*
 * Binds MyIncome's view fields to views looked up by resource id, and clears them again. inject
 * must run before any of these fields are used, and reset nulls the same eight fields.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyIncome$$ViewInjector<T extends MyIncome> implements Injector<T> {
  /**
   * Each lookup is required: if the id is missing from source, ButterKnife's Finder throws and
   * names the field in its message. castView then converts the found view to the field's declared
   * type, so a layout with a different view class under an id fails here at injection, not at
   * first use.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_my_income, "field 'lvMyIncome'");
    target.lvMyIncome = finder.castView(view, com.sollevia.wybx.R.id.lv_my_income, "field 'lvMyIncome'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_all_income, "field 'llAllIncome'");
    target.llAllIncome = finder.castView(view, com.sollevia.wybx.R.id.ll_all_income, "field 'llAllIncome'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_my_active_account, "field 'tvMyActiveAccount'");
    target.tvMyActiveAccount = finder.castView(view, com.sollevia.wybx.R.id.tv_my_active_account, "field 'tvMyActiveAccount'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_look_bill, "field 'rlLookBill'");
    target.rlLookBill = finder.castView(view, com.sollevia.wybx.R.id.rl_look_bill, "field 'rlLookBill'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
    target.loadmore = finder.castView(view, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
  }

  /**
   * Drops every view reference so the target holds no views after teardown. Any field added to
   * inject needs a matching line here.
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
