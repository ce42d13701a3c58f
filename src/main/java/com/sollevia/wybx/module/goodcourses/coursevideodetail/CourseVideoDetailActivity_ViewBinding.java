/*
 * Copies three FrameLayouts from the activity's layout into its fields and clears them again in
 * unbind. The one-argument constructor searches from the window's decor view, so it must run after
 * the content view is set. A missing id or a wrong view type fails the lookup.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseVideoDetailActivity_ViewBinding implements Unbinder {
  private CourseVideoDetailActivity target;

  public CourseVideoDetailActivity_ViewBinding(CourseVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseVideoDetailActivity_ViewBinding(CourseVideoDetailActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(
        source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(
        source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(
        source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseVideoDetailActivity target = this.target;
    // Unbinding works only once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
