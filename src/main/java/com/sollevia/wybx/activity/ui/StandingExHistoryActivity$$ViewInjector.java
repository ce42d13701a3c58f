/*
 * Connects StandingExHistoryActivity to six views of its layout, among them a custom
 * EmptyExHistoryLayout and the LoadMoreListViewContainer that wraps the history list. inject finds
 * each id in source as a required view through the Finder and casts it to the field's own type.
 * The quoted field name is used to report a failed lookup or cast. reset nulls the same six fields
 * so the activity stops holding the views.
 */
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

public class StandingExHistoryActivity$$ViewInjector<T extends StandingExHistoryActivity> implements Injector<T> {
  /**
   * The custom EmptyExHistoryLayout and LoadMoreListViewContainer go through castView just like
   * the platform widgets. So the layout must declare those ids with views of those classes or
   * their subclasses.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, com.sollevia.wybx.R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, com.sollevia.wybx.R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_exchange_history, "field 'lvExchangeHistory'");
    target.lvExchangeHistory = finder.castView(view, com.sollevia.wybx.R.id.lv_exchange_history, "field 'lvExchangeHistory'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.loadMoreListViewContainer, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, com.sollevia.wybx.R.id.loadMoreListViewContainer, "field 'loadMoreListViewContainer'");
  }

  /**
   * Nulls exactly the six fields inject sets, so a view added in inject needs a matching line
   * here.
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
