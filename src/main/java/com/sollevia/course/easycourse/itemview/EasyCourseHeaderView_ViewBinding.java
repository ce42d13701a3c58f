/*
 * Finds the header's title, description text and description container by id inside a source view,
 * checking each against its expected class. It assigns them to the header's fields, and unbind
 * sets them back to null.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class EasyCourseHeaderView_ViewBinding implements Unbinder {
  private EasyCourseHeaderView target;

  public EasyCourseHeaderView_ViewBinding(EasyCourseHeaderView target) {
    this(target, target);
  }

  public EasyCourseHeaderView_ViewBinding(EasyCourseHeaderView target, View source) {
    this.target = target;

    // Every lookup requires the view to exist with the given class; a missing id or a wrong type
    // throws during binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.clDescription = Utils.findRequiredViewAsType(source, R.id.cl_description, "field 'clDescription'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EasyCourseHeaderView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all three fields to null lets the views be released while the header object is still
    // referenced.
    target.tvTitle = null;
    target.tvDescription = null;
    target.clDescription = null;
  }
}
