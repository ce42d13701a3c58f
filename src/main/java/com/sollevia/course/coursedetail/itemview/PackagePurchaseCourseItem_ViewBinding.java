/*
 * Links PackagePurchaseCourseItem's cover image and two text fields to their layout views, and
 * nulls them on unbind.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class PackagePurchaseCourseItem_ViewBinding implements Unbinder {
  private PackagePurchaseCourseItem target;

  public PackagePurchaseCourseItem_ViewBinding(PackagePurchaseCourseItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type; the error names the
   * field.
   */
  public PackagePurchaseCourseItem_ViewBinding(PackagePurchaseCourseItem target, View source) {
    this.target = target;

    target.imvCourseCover = Utils.findRequiredViewAsType(source, R.id.imv_course_cover, "field 'imvCourseCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PackagePurchaseCourseItem target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCourseCover = null;
    target.tvCourseTitle = null;
    target.tvCoursePrice = null;
  }
}
