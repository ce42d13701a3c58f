/*
 * Fills CourseEntranceIconView's three annotated fields from views found by id under a source
 * view, and clears them again on unbind. The one-argument constructor uses the item itself as the
 * source.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseEntranceIconView_ViewBinding implements Unbinder {
  private CourseEntranceIconView target;

  public CourseEntranceIconView_ViewBinding(CourseEntranceIconView target) {
    this(target, target);
  }

  public CourseEntranceIconView_ViewBinding(CourseEntranceIconView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the
    // requested class.
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseEntranceIconView target = this.target;
    // A second unbind finds target already null and throws, because the reference is dropped
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRedPoint = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
