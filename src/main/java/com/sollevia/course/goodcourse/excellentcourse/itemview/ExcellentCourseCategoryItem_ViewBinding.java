/*
 * Connects ExcellentCourseCategoryItem to its tab grid. The lookup is by id inside a source view,
 * which defaults to the item itself. unbind nulls the field and refuses to run a second time.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ExcellentCourseCategoryItem_ViewBinding implements Unbinder {
  private ExcellentCourseCategoryItem target;

  public ExcellentCourseCategoryItem_ViewBinding(ExcellentCourseCategoryItem target) {
    this(target, target);
  }

  public ExcellentCourseCategoryItem_ViewBinding(ExcellentCourseCategoryItem target, View source) {
    this.target = target;

    target.rlCourseCategory = Utils.findRequiredViewAsType(source, R.id.rl_course_category, "field 'rlCourseCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseCategoryItem target = this.target;
    // Since target was cleared by the first unbind, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCourseCategory = null;
  }
}
