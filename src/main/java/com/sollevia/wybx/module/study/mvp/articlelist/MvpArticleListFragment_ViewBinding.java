/*
 * Fills the fragment's refresh frame, load-more container and list view from the given root view,
 * and fails with a message naming the field if any of them is missing. unbind clears those fields
 * and throws on a repeated call.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpArticleListFragment_ViewBinding implements Unbinder {
  private MvpArticleListFragment target;

  public MvpArticleListFragment_ViewBinding(MvpArticleListFragment target, View source) {
    this.target = target;

    // These must be found before the fragment's initViews configures refresh, paging and the
    // adapter on them.
    target.ptrStudyContent = Utils.findRequiredViewAsType(source, R.id.ptr_study_content, "field 'ptrStudyContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.loadMoreContainer, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvArticles = Utils.findRequiredViewAsType(source, R.id.lv_articles, "field 'lvArticles'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpArticleListFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrStudyContent = null;
    target.loadMoreContainer = null;
    target.lvArticles = null;
  }
}
