/*
 * ButterKnife binding for EasyCourseTrainingCategoryItem. Construction finds the image, the title
 * and both ConstraintLayout containers by id and stores them in the item's fields, and unbind
 * nulls all four again.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class EasyCourseTrainingCategoryItem_ViewBinding implements Unbinder {
  private EasyCourseTrainingCategoryItem target;

  public EasyCourseTrainingCategoryItem_ViewBinding(EasyCourseTrainingCategoryItem target) {
    // This form uses the item itself as the root view to search.
    this(target, target);
  }

  public EasyCourseTrainingCategoryItem_ViewBinding(EasyCourseTrainingCategoryItem target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view type, so the layout must
    // contain both the content container and the default container.
    target.imvTrainingCourse = Utils.findRequiredViewAsType(source, R.id.imv_training_course, "field 'imvTrainingCourse'", ImageView.class);
    target.tvTrainingCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_course_title, "field 'tvTrainingCourseTitle'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.clDefault = Utils.findRequiredViewAsType(source, R.id.cl_default, "field 'clDefault'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingCategoryItem target = this.target;
    // The target is cleared first, so calling unbind a second time always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTrainingCourse = null;
    target.tvTrainingCourseTitle = null;
    target.clContainer = null;
    target.clDefault = null;
  }
}
