/*
 * Connects ExcellentCourseMyCourseItem's icon and description fields to views found by id in a
 * source view, and clears them on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class ExcellentCourseMyCourseItem_ViewBinding implements Unbinder {
  private ExcellentCourseMyCourseItem target;

  public ExcellentCourseMyCourseItem_ViewBinding(ExcellentCourseMyCourseItem target) {
    // Searches the item's own view tree.
    this(target, target);
  }

  public ExcellentCourseMyCourseItem_ViewBinding(ExcellentCourseMyCourseItem target, View source) {
    this.target = target;

    // A missing or mistyped view makes binding fail, with the quoted field name in the message.
    target.ifSeeDetail = Utils.findRequiredViewAsType(source, R.id.if_see_detail, "field 'ifSeeDetail'", IconFont.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseMyCourseItem target = this.target;
    // Each binding allows only one unbind; the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ifSeeDetail = null;
    target.tvDescription = null;
  }
}
