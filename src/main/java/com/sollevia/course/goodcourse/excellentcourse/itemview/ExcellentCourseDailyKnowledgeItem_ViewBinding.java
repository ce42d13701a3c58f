/*
 * Wires the five child views of ExcellentCourseDailyKnowledgeItem by id inside a source view,
 * which defaults to the item itself, and clears all of them on unbind. Each lookup is required, so
 * a layout missing any of these ids fails at binding time rather than later in bindDailyKnowledge.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ExcellentCourseDailyKnowledgeItem_ViewBinding implements Unbinder {
  private ExcellentCourseDailyKnowledgeItem target;

  public ExcellentCourseDailyKnowledgeItem_ViewBinding(ExcellentCourseDailyKnowledgeItem target) {
    this(target, target);
  }

  public ExcellentCourseDailyKnowledgeItem_ViewBinding(ExcellentCourseDailyKnowledgeItem target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is missing or has the
    // wrong type.
    target.imvTrainingCourse = Utils.findRequiredViewAsType(source, R.id.imv_training_course, "field 'imvTrainingCourse'", ImageView.class);
    target.tvTrainingCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_course_title, "field 'tvTrainingCourseTitle'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.tvMediaDuration = Utils.findRequiredViewAsType(source, R.id.tv_media_duration, "field 'tvMediaDuration'", TextView.class);
    target.llDurationContainer = Utils.findRequiredViewAsType(source, R.id.ll_duration_container, "field 'llDurationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseDailyKnowledgeItem target = this.target;
    // Once target is cleared, calling unbind again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTrainingCourse = null;
    target.tvTrainingCourseTitle = null;
    target.clContainer = null;
    target.tvMediaDuration = null;
    target.llDurationContainer = null;
  }
}
