/*
 * Binds the seven view fields of the study-record row by id in the source view. Each field must
 * exist there with its declared type, or construction throws. unbind clears the stored target
 * first and then every field, and it throws if called again.
 */
package com.sollevia.course.buycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseStudyRecordItem_ViewBinding implements Unbinder {
  private CourseStudyRecordItem target;

  public CourseStudyRecordItem_ViewBinding(CourseStudyRecordItem target) {
    // The one-argument form binds a row against itself, matching ButterKnife.bind(this) in the
    // row.
    this(target, target);
  }

  public CourseStudyRecordItem_ViewBinding(CourseStudyRecordItem target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
    target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
    target.tvCourseMediaType = Utils.findRequiredViewAsType(source, R.id.tv_course_media_type, "field 'tvCourseMediaType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseStudyRecordItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCourseIcon = null;
    target.tvClassNumber = null;
    target.tvNewCourseTag = null;
    target.tvCourseMediaType = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvStudyTime = null;
  }
}
