/*
 * Links CourseCategoryItem's single image field to the view with id imv_course_category and clears
 * it on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseCategoryItem_ViewBinding implements Unbinder {
  private CourseCategoryItem target;

  public CourseCategoryItem_ViewBinding(CourseCategoryItem target) {
    // The item serves as its own search root; an absent or mistyped view makes the lookup throw,
    // and a repeated unbind throws too.
    this(target, target);
  }

  public CourseCategoryItem_ViewBinding(CourseCategoryItem target, View source) {
    this.target = target;

    target.imvCourseCategory = Utils.findRequiredViewAsType(source, R.id.imv_course_category, "field 'imvCourseCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseCategoryItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCourseCategory = null;
  }
}
