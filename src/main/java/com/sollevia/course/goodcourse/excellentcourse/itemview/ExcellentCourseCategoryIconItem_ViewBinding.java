/*
 * Connects ExcellentCourseCategoryIconItem to its icon layout. The constructor looks up the
 * required view by id in the given source, which defaults to the item itself. unbind clears the
 * field once and throws if it is called again.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.widget.icon.BXIconInfoLayout;

public class ExcellentCourseCategoryIconItem_ViewBinding implements Unbinder {
  private ExcellentCourseCategoryIconItem target;

  public ExcellentCourseCategoryIconItem_ViewBinding(ExcellentCourseCategoryIconItem target) {
    this(target, target);
  }

  public ExcellentCourseCategoryIconItem_ViewBinding(ExcellentCourseCategoryIconItem target,
      View source) {
    this.target = target;

    target.illCategoryIconList = Utils.findRequiredViewAsType(source, R.id.iil_category_icon_list, "field 'illCategoryIconList'", BXIconInfoLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseCategoryIconItem target = this.target;
    // Because target is cleared first, any later call to unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.illCategoryIconList = null;
  }
}
