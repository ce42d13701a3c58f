/*
 * Finds the fragment's refresh frame, load-more container and list under the given source view and
 * assigns them to its fields; unbind clears them. Each lookup is required, so a content layout
 * missing any of these ids fails while binding rather than later.
 */
package com.sollevia.wybx.module.community.mvp.communitynews;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpCommunityNewsListFragment_ViewBinding implements Unbinder {
  private MvpCommunityNewsListFragment target;

  public MvpCommunityNewsListFragment_ViewBinding(MvpCommunityNewsListFragment target, View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one nulls the target.
    MvpCommunityNewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.loadMoreContainer = null;
    target.lvList = null;
  }
}
