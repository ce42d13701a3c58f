/*
 * Connects ExcellentCourseModuleHeader's title and description fields to views found by id in a
 * source view, and clears them on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExcellentCourseModuleHeader_ViewBinding implements Unbinder {
  private ExcellentCourseModuleHeader target;

  public ExcellentCourseModuleHeader_ViewBinding(ExcellentCourseModuleHeader target) {
    this(target, target);
  }

  public ExcellentCourseModuleHeader_ViewBinding(ExcellentCourseModuleHeader target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type with that id, or construction fails with the
    // quoted field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseModuleHeader target = this.target;
    // Only one unbind is allowed; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
  }
}
