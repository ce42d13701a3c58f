/*
 * Binds the seven view fields of MyCountActivity to views found by resource id in a given source,
 * and clears them again. The injection library calls inject when the activity calls
 * ButterKnife.inject, and reset when the bindings are released.
 */
package com.sollevia.wybx.activity.ui.Withdraw;

import android.view.View;

import butterknife.ButterKnife;

public class MyCountActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.Withdraw.MyCountActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up as a required view, so a layout without any of these ids fails here
   * with the field name in the message. castView then converts the found view to the field's
   * declared type, such as ListView for lvMyCount.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvTitleHead, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tvTitleHead, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvTitleRight, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tvTitleRight, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lvMyCount, "field 'lvMyCount'");
    target.lvMyCount = finder.castView(view, com.sollevia.wybx.R.id.lvMyCount, "field 'lvMyCount'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_bank, "field 'll_bank'");
    target.ll_bank = finder.castView(view, com.sollevia.wybx.R.id.ll_bank, "field 'll_bank'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_withdraw, "field 'll_withdraw'");
    target.ll_withdraw = finder.castView(view, com.sollevia.wybx.R.id.ll_withdraw, "field 'll_withdraw'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
    target.loadmore = finder.castView(view, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
  }

  /**
   * Sets every field that inject assigned back to null, so the target no longer holds references
   * to these views.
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
