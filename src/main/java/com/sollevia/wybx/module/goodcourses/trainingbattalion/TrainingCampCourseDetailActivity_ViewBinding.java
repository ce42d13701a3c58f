/*
 * Links the three FrameLayout fields of TrainingCampCourseDetailActivity to views found in the
 * activity's window, and clears them on unbind.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TrainingCampCourseDetailActivity_ViewBinding implements Unbinder {
  private TrainingCampCourseDetailActivity target;

  public TrainingCampCourseDetailActivity_ViewBinding(TrainingCampCourseDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCampCourseDetailActivity_ViewBinding(TrainingCampCourseDetailActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TrainingCampCourseDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, which is why the activity's title bar methods check them
    // before use.
    target.fragmentContainer = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
