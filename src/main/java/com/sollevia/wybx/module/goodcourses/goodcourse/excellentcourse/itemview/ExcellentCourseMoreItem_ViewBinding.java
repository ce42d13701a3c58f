/*
 * Connects ExcellentCourseMoreItem's label, arrow icon and clickable container fields to views
 * found by id in a source view, and clears them on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class ExcellentCourseMoreItem_ViewBinding implements Unbinder {
  private ExcellentCourseMoreItem target;

  public ExcellentCourseMoreItem_ViewBinding(ExcellentCourseMoreItem target) {
    // Uses the item's own view tree as the search root.
    this(target, target);
  }

  public ExcellentCourseMoreItem_ViewBinding(ExcellentCourseMoreItem target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type under source; a miss fails with the quoted
    // field name.
    target.tvGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_good_course_more, "field 'tvGoodCourseMore'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.clGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_good_course_more, "field 'clGoodCourseMore'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseMoreItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.tvGoodCourseMore = null;
    target.ifArrowRight = null;
    target.clGoodCourseMore = null;
  }
}
