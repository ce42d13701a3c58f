/*
 * Binds the fragment's refresh frame, load-more container and list view from a given root view and
 * clears them on unbind.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class MvpArticleListFragment_ViewBinding implements Unbinder {
  private MvpArticleListFragment target;

  /**
   * The source is the fragment's inflated root, which onContentViewCreated passes to
   * ButterKnife.bind.
   */
  public MvpArticleListFragment_ViewBinding(MvpArticleListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.ptrStudyContent = Utils.findRequiredViewAsType(source, R.id.ptr_study_content, "field 'ptrStudyContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvArticles = Utils.findRequiredViewAsType(source, R.id.lv_articles, "field 'lvArticles'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpArticleListFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrStudyContent = null;
    target.loadMoreContainer = null;
    target.lvArticles = null;
  }
}
