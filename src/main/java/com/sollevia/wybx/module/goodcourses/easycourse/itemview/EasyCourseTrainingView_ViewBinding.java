/*
 * Connects EasyCourseTrainingView's title, description and arrow icon fields to views found by id
 * under the source view, and clears them in unbind. Each lookup is required and typed, so a
 * missing id or a view of another class stops construction with an exception.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class EasyCourseTrainingView_ViewBinding implements Unbinder {
  private EasyCourseTrainingView target;

  public EasyCourseTrainingView_ViewBinding(EasyCourseTrainingView target) {
    this(target, target);
  }

  public EasyCourseTrainingView_ViewBinding(EasyCourseTrainingView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingView target = this.target;
    // Guards against a second unbind, which finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.ifArrowRight = null;
  }
}
