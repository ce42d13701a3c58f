/*
 * Assigns CourseVideoListHeaderItem's one view field by id and clears it again on unbind. The
 * one-argument constructor searches within the item itself.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import com.sollevia.course.R;


public class CourseVideoListHeaderItem_ViewBinding implements Unbinder {
  private CourseVideoListHeaderItem target;

  public CourseVideoListHeaderItem_ViewBinding(CourseVideoListHeaderItem target) {
    this(target, target);
  }

  public CourseVideoListHeaderItem_ViewBinding(CourseVideoListHeaderItem target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view found is not a
    // TextView.
    target.tvCourseUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_update_info, "field 'tvCourseUpdateInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseVideoListHeaderItem target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseUpdateInfo = null;
  }
}
