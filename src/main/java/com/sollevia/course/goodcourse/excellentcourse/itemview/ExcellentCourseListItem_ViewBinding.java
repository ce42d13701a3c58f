/*
 * Binds the single RecyclerView field of an ExcellentCourseListItem by id and nulls it on unbind.
 * A missing id fails when the binding is built.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class ExcellentCourseListItem_ViewBinding implements Unbinder {
  private ExcellentCourseListItem target;

  public ExcellentCourseListItem_ViewBinding(ExcellentCourseListItem target) {
    this(target, target);
  }

  public ExcellentCourseListItem_ViewBinding(ExcellentCourseListItem target, View source) {
    this.target = target;

    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseListItem target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
  }
}
