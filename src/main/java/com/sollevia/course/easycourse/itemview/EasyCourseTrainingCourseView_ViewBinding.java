/*
 * ButterKnife binding for EasyCourseTrainingCourseView. Construction finds five child views by id,
 * including the WyTag and the corner tag TextView, and stores them in the card's fields. unbind
 * sets all of them back to null.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.course.R;

public class EasyCourseTrainingCourseView_ViewBinding implements Unbinder {
  private EasyCourseTrainingCourseView target;

  public EasyCourseTrainingCourseView_ViewBinding(EasyCourseTrainingCourseView target) {
    // This form uses the card itself as the root view to search.
    this(target, target);
  }

  public EasyCourseTrainingCourseView_ViewBinding(EasyCourseTrainingCourseView target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type. The layout must
    // therefore contain all five ids, including a WyTag for tag_training_course.
    target.imvTrainingCourse = Utils.findRequiredViewAsType(source, R.id.imv_training_course, "field 'imvTrainingCourse'", ImageView.class);
    target.tvTrainingCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_course_title, "field 'tvTrainingCourseTitle'", TextView.class);
    target.tvTrainingCourseLearning = Utils.findRequiredViewAsType(source, R.id.tv_training_course_learning, "field 'tvTrainingCourseLearning'", TextView.class);
    target.trainingCourseTag = Utils.findRequiredViewAsType(source, R.id.tag_training_course, "field 'trainingCourseTag'", WyTag.class);
    target.tvTrainingTag = Utils.findRequiredViewAsType(source, R.id.tv_training_tag, "field 'tvTrainingTag'", TextView.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingCourseView target = this.target;
    // The reference is cleared before the fields, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTrainingCourse = null;
    target.tvTrainingCourseTitle = null;
    target.tvTrainingCourseLearning = null;
    target.trainingCourseTag = null;
    target.tvTrainingTag = null;
  }
}
