/*
 * Connects MvpAdvanceCourseFragment to its layout: the constructor looks up the pull-to-refresh
 * frame and the course list by id under the given root view and stores them in the fragment's
 * fields, and unbind sets those fields back to null.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpAdvanceCourseFragment_ViewBinding implements Unbinder {
  private MvpAdvanceCourseFragment target;

  public MvpAdvanceCourseFragment_ViewBinding(MvpAdvanceCourseFragment target, View source) {
    this.target = target;

    target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    target.lvCourses = Utils.findRequiredViewAsType(source, R.id.lv_courses, "field 'lvCourses'", ListView.class);
  }

  @Override
  public void unbind() {
    MvpAdvanceCourseFragment target = this.target;
    // A second unbind fails at once, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrCourseContent = null;
    target.lvCourses = null;
  }
}
