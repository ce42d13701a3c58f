/*
 * Binds the activity's view fields to the views in its layout and clears them again, for use by
 * ButterKnife's injection of StandingCenterActivity. inject looks up each id in the source through
 * the finder, casts the view to the field's type and stores it on the target. reset sets the same
 * nine fields back to null, so the two methods must be kept in step whenever a field is added or
 * removed.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class StandingCenterActivity$$ViewInjector<T extends StandingCenterActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes a required lookup followed by a cast. The quoted field name is only the text
   * used in the error that ButterKnife raises when the id is absent or the view has the wrong
   * type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view local is reused for each id, and every assignment happens straight after its own
    // lookup.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, com.sollevia.wybx.R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_score_panel, "field 'layoutScorePanel'");
    target.layoutScorePanel = finder.castView(view, com.sollevia.wybx.R.id.layout_score_panel, "field 'layoutScorePanel'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_score_principle, "field 'tvScorePrinciple'");
    target.tvScorePrinciple = finder.castView(view, com.sollevia.wybx.R.id.tv_score_principle, "field 'tvScorePrinciple'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_exchange_recode, "field 'tvExchangeRecode'");
    target.tvExchangeRecode = finder.castView(view, com.sollevia.wybx.R.id.tv_exchange_recode, "field 'tvExchangeRecode'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_exchange_content, "field 'lvExchangeContent'");
    target.lvExchangeContent = finder.castView(view, com.sollevia.wybx.R.id.lv_exchange_content, "field 'lvExchangeContent'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Sets each field injected above back to null, so the views are not kept after unbinding.
   */
  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.tvScore = null;
    target.layoutScorePanel = null;
    target.tvScorePrinciple = null;
    target.tvExchangeRecode = null;
    target.lvExchangeContent = null;
    target.errorLayout = null;
  }
}
