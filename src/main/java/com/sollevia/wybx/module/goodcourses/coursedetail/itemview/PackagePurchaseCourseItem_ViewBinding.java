/*
 * Wires the cover image, title and price views of a PackagePurchaseCourseItem by id. It fails at
 * once, naming the field, when a view is absent or has the wrong type. unbind sets all three
 * fields back to null and is allowed only once per binding.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PackagePurchaseCourseItem_ViewBinding implements Unbinder {
  private PackagePurchaseCourseItem target;

  public PackagePurchaseCourseItem_ViewBinding(PackagePurchaseCourseItem target) {
    this(target, target);
  }

  public PackagePurchaseCourseItem_ViewBinding(PackagePurchaseCourseItem target, View source) {
    this.target = target;

    // This must be assigned before adjustCoverSize runs in the item's onFinishInflate, which reads
    // its layout params.
    target.imvCourseCover = Utils.findRequiredViewAsType(source, R.id.imv_course_cover, "field 'imvCourseCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PackagePurchaseCourseItem target = this.target;
    // A repeated unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCourseCover = null;
    target.tvCourseTitle = null;
    target.tvCoursePrice = null;
  }
}
