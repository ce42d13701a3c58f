/*
 * Binds CommunityMainFragment's list view and load-more container from the inflated layout by id,
 * writing them straight into the fragment's package-visible fields. The fragment runs inject from
 * ButterKnife.inject in onViewCreated. ButterKnife.reset runs reset, which nulls both fields so
 * the fragment keeps no views after its view is gone.
 */
package com.sollevia.wybx.module.community.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

public class CommunityMainFragment$$ViewInjector<T extends CommunityMainFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_community_main, "field 'lvCommunityMain'");
    target.lvCommunityMain = finder.castView(view, R.id.lv_community_main, "field 'lvCommunityMain'");
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
    target.loadMoreListViewContainer = finder.castView(view, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'");
  }

  @Override public void reset(T target) {
    target.lvCommunityMain = null;
    target.loadMoreListViewContainer = null;
  }
}
