/*
 * Links PurchaseCourseItem's name and price TextViews to its layout and nulls them on unbind.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class PurchaseCourseItem_ViewBinding implements Unbinder {
  private PurchaseCourseItem target;

  public PurchaseCourseItem_ViewBinding(PurchaseCourseItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view is not a TextView.
   */
  public PurchaseCourseItem_ViewBinding(PurchaseCourseItem target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseCourseItem target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCoursePrice = null;
  }
}
