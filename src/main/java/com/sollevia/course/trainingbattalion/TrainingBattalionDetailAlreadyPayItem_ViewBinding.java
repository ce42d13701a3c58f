/*
 * Looks up five views of a TrainingBattalionDetailAlreadyPayItem by layout id and stores each in
 * the matching field of that item. unbind later sets the same fields back to null, and it can run
 * only once per binder.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class TrainingBattalionDetailAlreadyPayItem_ViewBinding implements Unbinder {
  private TrainingBattalionDetailAlreadyPayItem target;

  public TrainingBattalionDetailAlreadyPayItem_ViewBinding(
      TrainingBattalionDetailAlreadyPayItem target) {
    // The item is passed as both the target and the view to search, so every lookup stays inside
    // the item's own view tree.
    this(target, target);
  }

  public TrainingBattalionDetailAlreadyPayItem_ViewBinding(TrainingBattalionDetailAlreadyPayItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted field name appears in that error.
    target.ifPlayStatus = Utils.findRequiredViewAsType(source, R.id.if_play_status, "field 'ifPlayStatus'", IconFont.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
    target.tvAnswerStatus = Utils.findRequiredViewAsType(source, R.id.tv_answer_status, "field 'tvAnswerStatus'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TrainingBattalionDetailAlreadyPayItem target = this.target;
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifPlayStatus = null;
    target.tvCourseTitle = null;
    target.llCourseDescription = null;
    target.tvAnswerStatus = null;
    target.clContainer = null;
  }
}
