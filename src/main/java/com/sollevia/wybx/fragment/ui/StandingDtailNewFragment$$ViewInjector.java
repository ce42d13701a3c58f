/*
 * Binds layoutScoreDetailContainer in StandingDtailNewFragment. inject finds the required view by
 * id and casts it to LinearLayout, failing if either step fails, and reset sets the field back to
 * null.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

public class StandingDtailNewFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.StandingDtailNewFragment> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_score_detail_container, "field 'layoutScoreDetailContainer'");
    target.layoutScoreDetailContainer = finder.castView(view, com.sollevia.wybx.R.id.layout_score_detail_container, "field 'layoutScoreDetailContainer'");
  }

  @Override public void reset(T target) {
    target.layoutScoreDetailContainer = null;
  }
}
