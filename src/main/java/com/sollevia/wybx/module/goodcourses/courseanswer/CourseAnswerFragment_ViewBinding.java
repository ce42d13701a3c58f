/*
 * Fills the four view fields of CourseAnswerFragment from a view tree. The constructor looks up
 * each id in source with findRequiredViewAsType, which throws if a view is missing or has another
 * type. unbind clears the fields and the held target.
 */
package com.sollevia.wybx.module.goodcourses.courseanswer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class CourseAnswerFragment_ViewBinding implements Unbinder {
  private CourseAnswerFragment target;

  public CourseAnswerFragment_ViewBinding(CourseAnswerFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    target.tvCourseAnswerFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_first_title, "field 'tvCourseAnswerFirstTitle'", TextView.class);
    target.tvCourseAnswerSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_second_title, "field 'tvCourseAnswerSecondTitle'", TextView.class);
    target.tvCourseAnswerThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_third_title, "field 'tvCourseAnswerThirdTitle'", TextView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException, so unbind must run
   * at most once per binding.
   */
  @Override
  public void unbind() {
    CourseAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvCourseAnswerFirstTitle = null;
    target.tvCourseAnswerSecondTitle = null;
    target.tvCourseAnswerThirdTitle = null;
  }
}
