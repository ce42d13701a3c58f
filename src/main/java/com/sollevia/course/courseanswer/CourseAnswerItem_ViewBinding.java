/*
 * Connects CourseAnswerItem's text view field to the view with id tv_course_answer_content under a
 * source view, and clears it again on unbind. The one-argument constructor searches the item
 * itself.
 */
package com.sollevia.course.courseanswer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseAnswerItem_ViewBinding implements Unbinder {
  private CourseAnswerItem target;

  public CourseAnswerItem_ViewBinding(CourseAnswerItem target) {
    this(target, target);
  }

  public CourseAnswerItem_ViewBinding(CourseAnswerItem target, View source) {
    this.target = target;

    target.tvCourseAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_content, "field 'tvCourseAnswerContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAnswerItem target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseAnswerContent = null;
  }
}
