/*
 * Fills the activity's three FrameLayout fields by view id and clears them on unbind; the
 * one-argument constructor looks the views up in the activity's decor view.
 */
package com.sollevia.course.coursevideodetail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseVideoDetailActivity_ViewBinding implements Unbinder {
  private CourseVideoDetailActivity target;

  public CourseVideoDetailActivity_ViewBinding(CourseVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseVideoDetailActivity_ViewBinding(CourseVideoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout, and it
    // names the quoted field in the error message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseVideoDetailActivity target = this.target;
    // Unbinding can happen only once, because target is nulled next and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
