/*
 * Assigns the fragment's list view, empty-state layout and load-more container by looking each one
 * up by id in the source and casting it to the field's type, failing when a required view is
 * absent. reset sets the same three fields back to null.
 */
package com.sollevia.wybx.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.ui.empty.EmptyExHistoryLayout;

public class StandingExHistoryFragment$$ViewInjector<T extends StandingExHistoryFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.lvExchangeHistory = finder.<ListView>castView(finder.<View>findRequiredView(source, com.sollevia.wybx.R.id.lv_exchange_history, "field 'lvExchangeHistory'"), com.sollevia.wybx.R.id.lv_exchange_history, "field 'lvExchangeHistory'");
    target.errorLayout = finder.<EmptyExHistoryLayout>castView(finder.<View>findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'"), com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.loadMoreListViewContainer = finder.<LoadMoreListViewContainer>castView(finder.<View>findRequiredView(source, com.sollevia.wybx.R.id.load_more_lv_container, "field 'loadMoreListViewContainer'"), com.sollevia.wybx.R.id.load_more_lv_container, "field 'loadMoreListViewContainer'");
  }

  /**
   * Sets the three view fields back to null so the fragment no longer refers to those views.
   */
  @Override public void reset(T target) {
    target.lvExchangeHistory = null;
    target.errorLayout = null;
    target.loadMoreListViewContainer = null;
  }
}
