/*
 * Binds the activity's three frame views by id and clears them on unbind. The one-argument
 * constructor searches the activity's decor view. A missing view or a view of the wrong type fails
 * at lookup, and the error names the field by its label.
 */
package com.sollevia.course.coursevideodetail.lessondetail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseVideoLessonDetailActivity_ViewBinding implements Unbinder {
  private CourseVideoLessonDetailActivity target;

  public CourseVideoLessonDetailActivity_ViewBinding(CourseVideoLessonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseVideoLessonDetailActivity_ViewBinding(CourseVideoLessonDetailActivity target,
      View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseVideoLessonDetailActivity target = this.target;
    // A second unbind call throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's bar methods see the views as unbound and return
    // early.
    target.fragmentContainer = null;
    target.flTitleContainer = null;
    target.flTitleStatusContainer = null;
  }
}
