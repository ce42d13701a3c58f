/*
 * Connects the fragment's four bound view fields to views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id in the source view and casts it to the field
 * type, failing with a message naming the field when a view is absent; unbind nulls the fields so
 * the fragment stops holding those views.
 */
package com.sollevia.course.courseanswer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class CourseAnswerFragment_ViewBinding implements Unbinder {
    private CourseAnswerFragment target;

    public CourseAnswerFragment_ViewBinding(CourseAnswerFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
        target.tvCourseAnswerFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_first_title, "field 'tvCourseAnswerFirstTitle'", TextView.class);
        target.tvCourseAnswerSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_second_title, "field 'tvCourseAnswerSecondTitle'", TextView.class);
        target.tvCourseAnswerThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_third_title, "field 'tvCourseAnswerThirdTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseAnswerFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvCourseAnswerFirstTitle = null;
        target.tvCourseAnswerSecondTitle = null;
        target.tvCourseAnswerThirdTitle = null;
    }
}
