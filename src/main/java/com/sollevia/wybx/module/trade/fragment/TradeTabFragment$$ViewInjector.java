/*
 * Binds the trade tab fragment's seven annotated view fields to views looked up by id in its
 * inflated layout, and clears them again. inject runs once the layout exists, and reset runs when
 * that view is torn down, so the fragment never keeps views from a destroyed layout.
 */
package com.sollevia.wybx.module.trade.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class TradeTabFragment$$ViewInjector<T extends com.sollevia.wybx.module.trade.fragment.TradeTabFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field is bound in two steps. findRequiredView fails with the quoted field description if
   * the id is absent from the layout. castView then converts the found view to the field's
   * declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bell_view, "field 'bellView'");
    target.bellView = finder.castView(view, R.id.bell_view, "field 'bellView'");
    view = finder.findRequiredView(source, R.id.lv_trade, "field 'lvTrade'");
    target.lvTrade = finder.castView(view, R.id.lv_trade, "field 'lvTrade'");
    view = finder.findRequiredView(source, R.id.ptr_content, "field 'ptrContent'");
    target.ptrContent = finder.castView(view, R.id.ptr_content, "field 'ptrContent'");
    view = finder.findRequiredView(source, R.id.tv_title_text, "field 'tvTitleText'");
    target.tvTitleText = finder.castView(view, R.id.tv_title_text, "field 'tvTitleText'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    // emptyBlueTitle is declared as a plain View, so it is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.empty_blue_title, "field 'emptyBlueTitle'");
    target.emptyBlueTitle = view;
  }

  /**
   * Nulls every bound field. TradeTabFragment calls this through ButterKnife.reset in
   * onDestroyView, so any field read after that point is null.
   */
  @Override public void reset(T target) {
    target.bellView = null;
    target.lvTrade = null;
    target.ptrContent = null;
    target.tvTitleText = null;
    target.rlTitle = null;
    target.tvRightTitle = null;
    target.emptyBlueTitle = null;
  }
}
