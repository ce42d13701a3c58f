/*
 * Finds the BXIconInfoLayout with the id iil_easy_course inside a source view and assigns it to
 * the entrance's field; unbind sets that field back to null.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.course.R;

public class EasyCourseIconEntrance_ViewBinding implements Unbinder {
  private EasyCourseIconEntrance target;

  public EasyCourseIconEntrance_ViewBinding(EasyCourseIconEntrance target) {
    this(target, target);
  }

  public EasyCourseIconEntrance_ViewBinding(EasyCourseIconEntrance target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a BXIconInfoLayout.
    target.bxIconInfoLayout = Utils.findRequiredViewAsType(source, R.id.iil_easy_course, "field 'bxIconInfoLayout'", BXIconInfoLayout.class);
  }

  @Override
  public void unbind() {
    EasyCourseIconEntrance target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bxIconInfoLayout = null;
  }
}
