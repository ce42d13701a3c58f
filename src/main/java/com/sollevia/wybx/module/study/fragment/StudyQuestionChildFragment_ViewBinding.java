/*
 * Connects five views of the question list screen to the fields of a StudyQuestionChildFragment
 * and later clears them. The constructor looks up each view by id under the given root view, and
 * ButterKnife's Utils fails at once if one is missing or has the wrong type. unbind nulls the same
 * fields so the fragment holds no views after teardown, and it may run only once per binding.
 */
package com.sollevia.wybx.module.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class StudyQuestionChildFragment_ViewBinding implements Unbinder {
  private StudyQuestionChildFragment target;

  public StudyQuestionChildFragment_ViewBinding(StudyQuestionChildFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message ButterKnife raises when the id
    // is absent or the view cannot be cast.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PtrFrameLayout.class);
    target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyQuestionChildFragment target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mEmptyLayout = null;
    target.mPtr = null;
    target.mLoadMoreContainer = null;
    target.mListView = null;
    target.mBackTop = null;
  }
}
