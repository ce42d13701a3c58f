package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.ui.empty.EmptyExHistoryLayout;

/**
 * Binds each injected field of StandingExHistoryActivity to its view by resource id, and fails if
 * a view is absent. The first three ids match those bound for StandingDetailActivity, so both
 * layouts share those title bar ids.
 */
public class StandingExHistoryActivity$$ViewInjector<T extends StandingExHistoryActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624139, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, 2131624139, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, 2131624185, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, 2131624185, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, 2131624197, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, 2131624197, "field 'layoutHelp'");
    view = finder.findRequiredView(source, 2131624303, "field 'lvExchangeHistory'");
    target.lvExchangeHistory = finder.castView(view, 2131624303, "field 'lvExchangeHistory'");
    view = finder.findRequiredView(source, 2131624112, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624112, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131624113, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, 2131624113, "field 'loadMoreListViewContainer'");
  }

  /**
   * Drops every view reference, so the activity no longer holds the views after reset.
   */
  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.lvExchangeHistory = null;
    target.errorLayout = null;
    target.loadMoreListViewContainer = null;
  }
}
