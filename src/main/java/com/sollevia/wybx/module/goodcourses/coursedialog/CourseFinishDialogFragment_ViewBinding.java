/*
 * Assigns the eleven view fields of CourseFinishDialogFragment from a source view and nulls them
 * all on unbind. Only the two-argument constructor exists, so the views are always looked up in an
 * explicitly given view, such as the layout inflated in onCreateView.
 */
package com.sollevia.wybx.module.goodcourses.coursedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class CourseFinishDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private CourseFinishDialogFragment target;

  public CourseFinishDialogFragment_ViewBinding(CourseFinishDialogFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception naming the field, so the layout
    // and the fields must stay in step.
    target.rlFinishCourseAll = Utils.findRequiredViewAsType(source, R.id.rl_finish_course_all, "field 'rlFinishCourseAll'", RelativeLayout.class);
    // The close button must be the IconFont widget, not just any view.
    target.ifFinishCourseClose = Utils.findRequiredViewAsType(source, R.id.if_finish_course_close, "field 'ifFinishCourseClose'", IconFont.class);
    target.rlFinishCourse = Utils.findRequiredViewAsType(source, R.id.rl_finish_course, "field 'rlFinishCourse'", RelativeLayout.class);
    target.tvFinishCourseMoment = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_moment, "field 'tvFinishCourseMoment'", TextView.class);
    target.tvFinishCourseWechat = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_wechat, "field 'tvFinishCourseWechat'", TextView.class);
    target.tvFinishCourseDownload = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_download, "field 'tvFinishCourseDownload'", TextView.class);
    target.ivFinishCourseBackground = Utils.findRequiredViewAsType(source, R.id.iv_finish_course_background, "field 'ivFinishCourseBackground'", ImageView.class);
    target.ivFinishCourseHead = Utils.findRequiredViewAsType(source, R.id.iv_finish_course_head, "field 'ivFinishCourseHead'", ImageView.class);
    target.tvFinishCourseName = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_name, "field 'tvFinishCourseName'", TextView.class);
    target.tvFinishCoursePapalName = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_papal_name, "field 'tvFinishCoursePapalName'", TextView.class);
    target.tvFinishCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_description, "field 'tvFinishCourseDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a repeated unbind throws
    // rather than running twice.
    CourseFinishDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the old layout's views.
    target.rlFinishCourseAll = null;
    target.ifFinishCourseClose = null;
    target.rlFinishCourse = null;
    target.tvFinishCourseMoment = null;
    target.tvFinishCourseWechat = null;
    target.tvFinishCourseDownload = null;
    target.ivFinishCourseBackground = null;
    target.ivFinishCourseHead = null;
    target.tvFinishCourseName = null;
    target.tvFinishCoursePapalName = null;
    target.tvFinishCourseDescription = null;
  }
}
