/*
 * Looks up the activity's four bound views, either under the window's decor view or under a given
 * source view, and stores them in its fields. findRequiredView throws when an id is missing, so
 * the layout must define all four. unbind nulls those fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.sollevia.course.courseaudiodetail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseAudioDetailActivity_ViewBinding implements Unbinder {
  private CourseAudioDetailActivity target;

  public CourseAudioDetailActivity_ViewBinding(CourseAudioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseAudioDetailActivity_ViewBinding(CourseAudioDetailActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    // topFloatView is kept as a plain View, so no type check is made for it.
    target.topFloatView = Utils.findRequiredView(source, R.id.view_top_float, "field 'topFloatView'");
  }

  @Override
  public void unbind() {
    CourseAudioDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
    target.topFloatView = null;
  }
}
