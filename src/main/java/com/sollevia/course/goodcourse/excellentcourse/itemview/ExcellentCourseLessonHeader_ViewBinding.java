/*
 * Looks up the five view fields of an ExcellentCourseLessonHeader by id and clears them on unbind,
 * matching its @BindView declarations.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class ExcellentCourseLessonHeader_ViewBinding implements Unbinder {
  private ExcellentCourseLessonHeader target;

  public ExcellentCourseLessonHeader_ViewBinding(ExcellentCourseLessonHeader target) {
    this(target, target);
  }

  /**
   * Every id is required, so a header layout lacking any of these five children fails when the
   * binding is built rather than at the first bindData.
   */
  public ExcellentCourseLessonHeader_ViewBinding(ExcellentCourseLessonHeader target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.clGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_good_course_more, "field 'clGoodCourseMore'", ConstraintLayout.class);
    target.tvGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_good_course_more, "field 'tvGoodCourseMore'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseLessonHeader target = this.target;
    // Guards against a second unbind. target is nulled before the fields, so only the first call
    // clears them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the five fields set in the constructor.
    target.tvTitle = null;
    target.tvDescription = null;
    target.clGoodCourseMore = null;
    target.tvGoodCourseMore = null;
    target.ifArrowRight = null;
  }
}
