/*
 * Looks up the fragment's course ListView and pull-to-refresh layout in the inflated view by id,
 * failing if either is missing or of the wrong type, and nulls both fields on unbind.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.lvCourseModule = Utils.findRequiredViewAsType(source, R.id.lv_course_module, "field 'lvCourseModule'", ListView.class);
    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind on this binding throws rather than
    // clearing the fields again.
    this.target = null;

    target.lvCourseModule = null;
    target.ptrCourseContent = null;
  }
}
