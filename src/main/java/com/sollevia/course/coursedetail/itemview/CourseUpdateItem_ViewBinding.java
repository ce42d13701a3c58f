/*
 * Links CourseUpdateItem's three text fields to their layout views and nulls them on unbind.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseUpdateItem_ViewBinding implements Unbinder {
  private CourseUpdateItem target;

  public CourseUpdateItem_ViewBinding(CourseUpdateItem target) {
    this(target, target);
  }

  public CourseUpdateItem_ViewBinding(CourseUpdateItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvLessonContent = Utils.findRequiredViewAsType(source, R.id.tv_lesson_content, "field 'tvLessonContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseUpdateItem target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonName = null;
    target.tvUpdateTime = null;
    target.tvLessonContent = null;
  }
}
