/*
 * Connects an EasyCourseTrainingView to its title, description, arrow icon and container views by
 * id, and clears those references when unbound; unbind may run only once per binding.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class EasyCourseTrainingView_ViewBinding implements Unbinder {
  private EasyCourseTrainingView target;

  public EasyCourseTrainingView_ViewBinding(EasyCourseTrainingView target) {
    // Searches the view's own children, since the target is also the root.
    this(target, target);
  }

  public EasyCourseTrainingView_ViewBinding(EasyCourseTrainingView target, View source) {
    this.target = target;

    // Throws if any of the four ids is missing under source or has a different view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EasyCourseTrainingView target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.ifArrowRight = null;
    target.llContainer = null;
  }
}
