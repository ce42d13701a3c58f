package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class StandingCenterActivity$$ViewInjector<T extends StandingCenterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624139, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, 2131624139, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, 2131624185, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, 2131624185, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, 2131624197, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, 2131624197, "field 'layoutHelp'");
    view = finder.findRequiredView(source, 2131624301, "field 'tvScore'");
    target.tvScore = finder.castView(view, 2131624301, "field 'tvScore'");
    view = finder.findRequiredView(source, 2131624299, "field 'layoutScorePanel'");
    target.layoutScorePanel = finder.castView(view, 2131624299, "field 'layoutScorePanel'");
    view = finder.findRequiredView(source, 2131624305, "field 'tvScorePrinciple'");
    target.tvScorePrinciple = finder.castView(view, 2131624305, "field 'tvScorePrinciple'");
    view = finder.findRequiredView(source, 2131624307, "field 'tvExchangeRecode'");
    target.tvExchangeRecode = finder.castView(view, 2131624307, "field 'tvExchangeRecode'");
    view = finder.findRequiredView(source, 2131624308, "field 'lvExchangeContent'");
    target.lvExchangeContent = finder.castView(view, 2131624308, "field 'lvExchangeContent'");
    view = finder.findRequiredView(source, 2131624112, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624112, "field 'errorLayout'");
  }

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
