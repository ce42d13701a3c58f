/*
 * Connects the seven view fields of ExcellentCourseMasterCourseItem to views found by id in a
 * source view, and nulls them again on unbind. Construction fails if any of the seven views is
 * absent or has another type, so the item's layout must hold all of them.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class ExcellentCourseMasterCourseItem_ViewBinding implements Unbinder {
  private ExcellentCourseMasterCourseItem target;

  public ExcellentCourseMasterCourseItem_ViewBinding(ExcellentCourseMasterCourseItem target) {
    // Searches the item's own view tree.
    this(target, target);
  }

  public ExcellentCourseMasterCourseItem_ViewBinding(ExcellentCourseMasterCourseItem target,
      View source) {
    this.target = target;

    // The quoted text names the field in the failure message when a lookup fails.
    target.tvMasterCourse = Utils.findRequiredViewAsType(source, R.id.tv_master_course, "field 'tvMasterCourse'", TextView.class);
    target.tvMasterCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_master_course_description, "field 'tvMasterCourseDescription'", TextView.class);
    target.rvMasterCourse = Utils.findRequiredViewAsType(source, R.id.rv_master_course, "field 'rvMasterCourse'", RecyclerView.class);
    target.tvMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_master_course_more, "field 'tvMasterCourseMore'", TextView.class);
    target.ifArrowDown = Utils.findRequiredViewAsType(source, R.id.if_arrow_down, "field 'ifArrowDown'", IconFont.class);
    target.clMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_master_course_more, "field 'clMasterCourseMore'", ConstraintLayout.class);
    // The root container is looked up as the item class itself, so the layout view with this id
    // must be of that type.
    target.rlMasterCourse = Utils.findRequiredViewAsType(source, R.id.rl_master_course, "field 'rlMasterCourse'", ExcellentCourseMasterCourseItem.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseMasterCourseItem target = this.target;
    // Unbind may run only once: the first call drops the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMasterCourse = null;
    target.tvMasterCourseDescription = null;
    target.rvMasterCourse = null;
    target.tvMasterCourseMore = null;
    target.ifArrowDown = null;
    target.clMasterCourseMore = null;
    target.rlMasterCourse = null;
  }
}
