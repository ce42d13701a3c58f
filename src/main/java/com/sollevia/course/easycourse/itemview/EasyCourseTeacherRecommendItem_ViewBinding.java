/*
 * ButterKnife binding for EasyCourseTeacherRecommendItem. Construction finds the three child views
 * by id and writes them into the item's fields, and unbind sets them back to null.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class EasyCourseTeacherRecommendItem_ViewBinding implements Unbinder {
  private EasyCourseTeacherRecommendItem target;

  public EasyCourseTeacherRecommendItem_ViewBinding(EasyCourseTeacherRecommendItem target) {
    // This form uses the item itself as the root view to search.
    this(target, target);
  }

  public EasyCourseTeacherRecommendItem_ViewBinding(EasyCourseTeacherRecommendItem target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // inflated layout must define all three ids with matching types.
    target.imvTeacherHeader = Utils.findRequiredViewAsType(source, R.id.imv_teacher_header, "field 'imvTeacherHeader'", ImageView.class);
    target.tvTrainingTag = Utils.findRequiredViewAsType(source, R.id.tv_training_tag, "field 'tvTrainingTag'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
  }

  @Override
  public void unbind() {
    EasyCourseTeacherRecommendItem target = this.target;
    // The target is cleared before the fields, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTeacherHeader = null;
    target.tvTrainingTag = null;
    target.tvTeacherName = null;
  }
}
