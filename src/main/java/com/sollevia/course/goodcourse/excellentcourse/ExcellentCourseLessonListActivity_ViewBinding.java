/*
 * Binds the lesson activity's recycler field to the view with that id in a source view, and clears
 * it on unbind. The one-argument constructor uses the window's decor view, so it needs the content
 * view set first. Unbinding twice throws.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class ExcellentCourseLessonListActivity_ViewBinding implements Unbinder {
  private ExcellentCourseLessonListActivity target;

  public ExcellentCourseLessonListActivity_ViewBinding(ExcellentCourseLessonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExcellentCourseLessonListActivity_ViewBinding(ExcellentCourseLessonListActivity target,
                                                       View source) {
    this.target = target;


    target.rvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'rvLesson'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseLessonListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.rvLesson = null;
  }
}
