/*
 * Binds the fragment's refresh frame, load-more container and course list by id from the given
 * root view, requiring each to exist with the expected type, and nulls all three on unbind. A
 * second unbind throws. There is only the two-argument constructor: a fragment is not a view, so
 * its root view must be passed as the source.
 */
package com.sollevia.live.common.activity.courselist;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class MvpCourseListFragment_ViewBinding implements Unbinder {
  private MvpCourseListFragment target;

  public MvpCourseListFragment_ViewBinding(MvpCourseListFragment target, View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvCourses = Utils.findRequiredViewAsType(source, R.id.lv_courses, "field 'lvCourses'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpCourseListFragment target = this.target;
    // The target is nulled below, so this check makes a second unbind fail instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.loadMoreContainer = null;
    target.lvCourses = null;
  }
}
