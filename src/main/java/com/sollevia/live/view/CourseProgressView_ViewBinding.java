/*
 * ButterKnife binding for CourseProgressView: the constructor assigns the progress bar and both
 * count text views from the source view, and unbind nulls them and drops the target, allowing only
 * one unbind.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class CourseProgressView_ViewBinding implements Unbinder {
  private CourseProgressView target;

  public CourseProgressView_ViewBinding(CourseProgressView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing or the view is of another type, so the layout must
   * contain all three views.
   */
  public CourseProgressView_ViewBinding(CourseProgressView target, View source) {
    this.target = target;

    target.pbCourse = Utils.findRequiredViewAsType(source, R.id.pb_course, "field 'pbCourse'", ProgressBar.class);
    target.tvCourseTotalPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_total_people, "field 'tvCourseTotalPeople'", TextView.class);
    target.tvCourseJoinPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_join_people, "field 'tvCourseJoinPeople'", TextView.class);
  }

  /**
   * Clears all three view fields; calling unbind again throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CourseProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbCourse = null;
    target.tvCourseTotalPeople = null;
    target.tvCourseJoinPeople = null;
  }
}
