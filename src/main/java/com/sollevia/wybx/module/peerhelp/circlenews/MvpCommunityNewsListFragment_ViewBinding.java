/*
 * Fills the fragment's three view fields from the inflated fragment layout and nulls them on
 * unbind. Each lookup is required and type-checked, so a layout lacking one of these ids, or
 * holding the wrong view type, fails at bind time.
 */
package com.sollevia.wybx.module.peerhelp.circlenews;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpCommunityNewsListFragment_ViewBinding implements Unbinder {
  private MvpCommunityNewsListFragment target;

  /**
   * Fragments must supply the inflated root as the source, because a fragment is not itself a
   * view; initView passes it in its ButterKnife.bind call.
   */
  public MvpCommunityNewsListFragment_ViewBinding(MvpCommunityNewsListFragment target,
      View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_courses_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpCommunityNewsListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.loadMoreContainer = null;
    target.lvList = null;
  }
}
