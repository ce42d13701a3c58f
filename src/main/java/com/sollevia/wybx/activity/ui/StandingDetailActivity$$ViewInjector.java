/*
 * Connects StandingDetailActivity to five views of its layout and lets it drop them again. inject
 * looks up each id in source through the Finder as a required view, then casts it to the type of
 * the matching field. The quoted text names that field, so a failed lookup or cast can say which
 * one it was. reset sets the same five fields back to null.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class StandingDetailActivity$$ViewInjector<T extends StandingDetailActivity> implements Injector<T> {
  /**
   * One local view is reused for every lookup and cast pair. Each pair stands alone, but each
   * field must exist with a type its view can be cast to.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, com.sollevia.wybx.R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_score_detail_container, "field 'layoutScoreDetailContainer'");
    target.layoutScoreDetailContainer = finder.castView(view, com.sollevia.wybx.R.id.layout_score_detail_container, "field 'layoutScoreDetailContainer'");
  }

  /**
   * Nulls exactly the fields that inject sets, so a view added in inject needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.tvScore = null;
    target.layoutScoreDetailContainer = null;
  }
}
