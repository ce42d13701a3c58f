/*
 * Fills StudyQuestionChildFragment's five view fields (empty layout, pull-to-refresh frame,
 * load-more container, list view and back-to-top image) from ids under a root view, and nulls them
 * all on unbind.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.bigcontent.R;

public class StudyQuestionChildFragment_ViewBinding implements Unbinder {
  private StudyQuestionChildFragment target;

  public StudyQuestionChildFragment_ViewBinding(StudyQuestionChildFragment target, View source) {
    this.target = target;

    // Every field is required; a missing id or a view of another type makes ButterKnife throw,
    // with the field name in the message.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PtrFrameLayout.class);
    target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyQuestionChildFragment target = this.target;
    // Only one unbind is allowed per binding; the target reference is dropped first, so a repeat
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mPtr = null;
    target.mLoadMoreContainer = null;
    target.mListView = null;
    target.mBackTop = null;
  }
}
