/*
 * Looks up each child view of a LiveCourseListItem by resource id and stores it in the item's
 * matching field, and unbind clears those fields again. The constructor fills every field at once.
 * unbind first clears the stored target and then each field, so a second unbind call throws
 * instead of running twice.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveCourseListItem_ViewBinding implements Unbinder {
  /**
   * The item whose fields are filled. It is set to null by unbind, which is how a repeated unbind
   * call is detected.
   */
  private LiveCourseListItem target;

  public LiveCourseListItem_ViewBinding(LiveCourseListItem target) {
    // The item is itself a View, so the one-argument form searches the item's own view tree.
    this(target, target);
  }

  public LiveCourseListItem_ViewBinding(LiveCourseListItem target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the field from the quoted description, if source
    // has no view with this id or the view is not of the given class. So every id here must exist
    // in the item's layout with a matching view type.
    target.ivCourseAvatar = Utils.findRequiredViewAsType(source, R.id.iv_course_avatar, "field 'ivCourseAvatar'", ImageView.class);
    target.tvCourseTeacherTag = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher_tag, "field 'tvCourseTeacherTag'", TextView.class);
    target.tvCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_course_tag, "field 'tvCourseTag'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseSubHead = Utils.findRequiredViewAsType(source, R.id.tv_course_subhead, "field 'tvCourseSubHead'", TextView.class);
    target.tvCourseStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_course_status_tag, "field 'tvCourseStatusTag'", TextView.class);
    target.tvCourseStatusTextDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_status_text_desc, "field 'tvCourseStatusTextDesc'", TextView.class);
    target.tvCourseTeachers = Utils.findRequiredViewAsType(source, R.id.tv_course_teachers, "field 'tvCourseTeachers'", TextView.class);
    // This lookup expects the custom CourseProgressView class, so the layout must declare that
    // view type under this id, not a plain widget.
    target.cpvCourseStatusProgressDesc = Utils.findRequiredViewAsType(source, R.id.cpv_course_status_progress_desc, "field 'cpvCourseStatusProgressDesc'", CourseProgressView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_course_hot_tag, "field 'ivHot'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveCourseListItem target = this.target;
    // The target reference doubles as the bound flag: null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the item no longer holds the child views once it is unbound.
    target.ivCourseAvatar = null;
    target.tvCourseTeacherTag = null;
    target.tvCourseTag = null;
    target.tvCourseTitle = null;
    target.tvCourseSubHead = null;
    target.tvCourseStatusTag = null;
    target.tvCourseStatusTextDesc = null;
    target.tvCourseTeachers = null;
    target.cpvCourseStatusProgressDesc = null;
    target.tvCoursePrice = null;
    target.tvCourseDesc = null;
    target.ivHot = null;
  }
}
