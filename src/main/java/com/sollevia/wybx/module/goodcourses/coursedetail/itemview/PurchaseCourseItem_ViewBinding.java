/*
 * Finds the name and price text views of a PurchaseCourseItem by id and stores them in its fields.
 * A missing or wrongly typed view throws at bind time. unbind clears both fields and can be called
 * only once.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PurchaseCourseItem_ViewBinding implements Unbinder {
  private PurchaseCourseItem target;

  public PurchaseCourseItem_ViewBinding(PurchaseCourseItem target) {
    this(target, target);
  }

  public PurchaseCourseItem_ViewBinding(PurchaseCourseItem target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseCourseItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCoursePrice = null;
  }
}
