/*
 * ButterKnife binding for EasyCourseTeacherRecommendListItem. Construction finds four child views
 * by id and stores them in the item's fields, and unbind sets those fields back to null so the
 * item no longer holds them.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class EasyCourseTeacherRecommendListItem_ViewBinding implements Unbinder {
  private EasyCourseTeacherRecommendListItem target;

  public EasyCourseTeacherRecommendListItem_ViewBinding(EasyCourseTeacherRecommendListItem target) {
    // This convenience form searches the item's own view tree, using the item as both target and
    // source.
    this(target, target);
  }

  public EasyCourseTeacherRecommendListItem_ViewBinding(EasyCourseTeacherRecommendListItem target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has a different type. A layout edit that
    // drops or retypes one of these views therefore fails at bind time rather than later.
    target.imvTeacherHeader = Utils.findRequiredViewAsType(source, R.id.imv_teacher_header, "field 'imvTeacherHeader'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
  }

  @Override
  public void unbind() {
    EasyCourseTeacherRecommendListItem target = this.target;
    // This guards against unbinding twice: the reference is cleared before the fields, so a second
    // call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTeacherHeader = null;
    target.tvTeacherName = null;
    target.tvCourseNumber = null;
    target.ifArrowRight = null;
  }
}
