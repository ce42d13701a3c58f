/*
 * Binds the course fragment's refresh frame, load-more container and list view from its content
 * view, then nulls them on unbind. The fragment is held in target in between, and a second unbind
 * throws IllegalStateException.
 */
package com.sollevia.live.common.activity.purchasecourse;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class MvpPurchaseCourseFragment_ViewBinding implements Unbinder {
  private MvpPurchaseCourseFragment target;

  public MvpPurchaseCourseFragment_ViewBinding(MvpPurchaseCourseFragment target, View source) {
    this.target = target;

    // Each view must exist under source with the given type, or binding fails with an exception
    // naming the field.
    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R2.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R2.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvCourses = Utils.findRequiredViewAsType(source, R2.id.lv_courses, "field 'lvCourses'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpPurchaseCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's null checks on ptrCourseContent and loadMoreContainer
    // keep results that arrive late from touching released views.
    target.ptrCourseContent = null;
    target.loadMoreContainer = null;
    target.lvCourses = null;
  }
}
