/*
 * Finds the activity's fragment container and its two title containers by id, then stores them in
 * its fields. unbind sets them back to null and may be called only once.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class TrainingCampCourseDetailActivity_ViewBinding implements Unbinder {
  private TrainingCampCourseDetailActivity target;

  public TrainingCampCourseDetailActivity_ViewBinding(TrainingCampCourseDetailActivity target) {
    // The window's decor view is the root of the whole window, so the lookups cover all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCampCourseDetailActivity_ViewBinding(TrainingCampCourseDetailActivity target,
      View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TrainingCampCourseDetailActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
