/*
 * Looks up the title text, change button and course grid of ExcellentCourseFreeCourseItem by id
 * within a source view, which defaults to the item itself, and nulls them on unbind. Every lookup
 * is required, so the item's layout must contain all three ids.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ExcellentCourseFreeCourseItem_ViewBinding implements Unbinder {
  private ExcellentCourseFreeCourseItem target;

  public ExcellentCourseFreeCourseItem_ViewBinding(ExcellentCourseFreeCourseItem target) {
    this(target, target);
  }

  public ExcellentCourseFreeCourseItem_ViewBinding(ExcellentCourseFreeCourseItem target,
      View source) {
    this.target = target;

    target.tvFreeCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_course_title, "field 'tvFreeCourseTitle'", TextView.class);
    target.tvChangeCourse = Utils.findRequiredViewAsType(source, R.id.tv_change_course, "field 'tvChangeCourse'", TextView.class);
    target.rvFreeCourse = Utils.findRequiredViewAsType(source, R.id.rv_free_course, "field 'rvFreeCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseFreeCourseItem target = this.target;
    // The target reference is cleared first, so unbinding twice fails with an exception rather
    // than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFreeCourseTitle = null;
    target.tvChangeCourse = null;
    target.rvFreeCourse = null;
  }
}
