/*
 * Connects EasyCourseTrainingCourseView's cover image, title, study-info text and corner tag to
 * the views with matching ids under the source view, and clears those four fields on unbind. Every
 * lookup is required and typed, so a layout missing one of the ids, or holding another view class
 * there, fails at construction.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class EasyCourseTrainingCourseView_ViewBinding implements Unbinder {
  private EasyCourseTrainingCourseView target;

  /**
   * Uses the target as its own source, so the ids are searched inside the item view.
   */
  public EasyCourseTrainingCourseView_ViewBinding(EasyCourseTrainingCourseView target) {
    this(target, target);
  }

  public EasyCourseTrainingCourseView_ViewBinding(EasyCourseTrainingCourseView target, View source) {
    this.target = target;

    target.imvTrainingCourse = Utils.findRequiredViewAsType(source, R.id.imv_training_course, "field 'imvTrainingCourse'", ImageView.class);
    target.tvTrainingCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_course_title, "field 'tvTrainingCourseTitle'", TextView.class);
    target.tvTrainingCourseLearning = Utils.findRequiredViewAsType(source, R.id.tv_training_course_learning, "field 'tvTrainingCourseLearning'", TextView.class);
    target.trainingCourseTag = Utils.findRequiredViewAsType(source, R.id.tag_training_course, "field 'trainingCourseTag'", WyTag.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingCourseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above and throws.
    this.target = null;

    target.imvTrainingCourse = null;
    target.tvTrainingCourseTitle = null;
    target.tvTrainingCourseLearning = null;
    target.trainingCourseTag = null;
  }
}
