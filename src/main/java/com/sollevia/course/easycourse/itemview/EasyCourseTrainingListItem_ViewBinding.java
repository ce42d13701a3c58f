/*
 * Connects an EasyCourseTrainingListItem to the six child views it reads, looking each one up by
 * id under a source view and storing it in the item's fields, then clearing those fields again on
 * unbind. Construction must come before unbind, and unbind may run only once.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.course.R;

public class EasyCourseTrainingListItem_ViewBinding implements Unbinder {
  private EasyCourseTrainingListItem target;

  public EasyCourseTrainingListItem_ViewBinding(EasyCourseTrainingListItem target) {
    // Uses the item itself as the root to search, for an item whose children sit inside its own
    // layout.
    this(target, target);
  }

  public EasyCourseTrainingListItem_ViewBinding(EasyCourseTrainingListItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type, so a
    // layout missing any of these views fails here rather than later.
    target.imvTrainingCourse = Utils.findRequiredViewAsType(source, R.id.imv_training_course, "field 'imvTrainingCourse'", ImageView.class);
    target.tvLearnStatus = Utils.findRequiredViewAsType(source, R.id.tv_learn_status, "field 'tvLearnStatus'", TextView.class);
    target.tvTrainingTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_title, "field 'tvTrainingTitle'", TextView.class);
    target.tvReadAndSupport = Utils.findRequiredViewAsType(source, R.id.tv_read_and_support, "field 'tvReadAndSupport'", TextView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.tagTraining = Utils.findRequiredViewAsType(source, R.id.tag_training, "field 'tagTraining'", WyTag.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingListItem target = this.target;
    // A second unbind on the same binding throws, since the first one cleared the target.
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
