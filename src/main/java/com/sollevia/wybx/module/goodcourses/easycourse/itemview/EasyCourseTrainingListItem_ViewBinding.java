/*
 * Connects EasyCourseTrainingListItem's six view fields to views found by id under the source
 * view, and nulls all six on unbind. The one-argument constructor passes the target as the source,
 * so ids are searched inside the row itself. Every lookup is required, so a missing id throws
 * while the binding is built.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class EasyCourseTrainingListItem_ViewBinding implements Unbinder {
  private EasyCourseTrainingListItem target;

  public EasyCourseTrainingListItem_ViewBinding(EasyCourseTrainingListItem target) {
    this(target, target);
  }

  public EasyCourseTrainingListItem_ViewBinding(EasyCourseTrainingListItem target, View source) {
    this.target = target;

    target.imvTrainingCourse = Utils.findRequiredViewAsType(source, R.id.imv_training_course, "field 'imvTrainingCourse'", ImageView.class);
    target.tvLearnStatus = Utils.findRequiredViewAsType(source, R.id.tv_learn_status, "field 'tvLearnStatus'", TextView.class);
    target.tvTrainingTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_title, "field 'tvTrainingTitle'", TextView.class);
    target.tvReadAndSupport = Utils.findRequiredViewAsType(source, R.id.tv_read_and_support, "field 'tvReadAndSupport'", TextView.class);
    // The bottom line is looked up as a plain View with no type cast, so any view class at that id
    // is accepted.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.tagTraining = Utils.findRequiredViewAsType(source, R.id.tag_training, "field 'tagTraining'", WyTag.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingListItem target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTrainingCourse = null;
    target.tvLearnStatus = null;
    target.tvTrainingTitle = null;
    target.tvReadAndSupport = null;
    target.viewBottomLine = null;
    target.tagTraining = null;
  }
}
