/*
 * Binds the activity's flContainer field to the fl_container view and clears it again on unbind.
 * The one-argument constructor searches the window's decor view.
 */
package com.sollevia.course.classicalcourseexam;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class ClassicalCourseExamActivity_ViewBinding implements Unbinder {
  private ClassicalCourseExamActivity target;

  public ClassicalCourseExamActivity_ViewBinding(ClassicalCourseExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassicalCourseExamActivity_ViewBinding(ClassicalCourseExamActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassicalCourseExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind call throw.
    this.target = null;

    target.flContainer = null;
  }
}
