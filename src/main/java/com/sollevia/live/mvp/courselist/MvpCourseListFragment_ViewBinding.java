/*
 * Looks up the course list's refresh frame, load-more container and list view by id in the given
 * root view, requiring each to exist with the expected type. Unbind nulls all three fields.
 */
package com.sollevia.live.mvp.courselist;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.live.R;

public class MvpCourseListFragment_ViewBinding implements Unbinder {
  private MvpCourseListFragment target;

  /**
   * Takes the inflated root as the source, matching the two-argument bind call in initializeViews.
   */
  public MvpCourseListFragment_ViewBinding(MvpCourseListFragment target, View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvCourses = Utils.findRequiredViewAsType(source, R.id.lv_courses, "field 'lvCourses'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpCourseListFragment target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.loadMoreContainer = null;
    target.lvCourses = null;
  }
}
