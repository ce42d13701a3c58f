/*
 * Connects the answer row's single text view to its field and clears it on unbind.
 */
package com.sollevia.wybx.module.goodcourses.classicalcourseexam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseExamAnswerItem_ViewBinding implements Unbinder{
    private CourseExamAnswerItem target;

    /**
     * The row is its own view root, so it serves as both the target and the source of the lookup.
     */
    public CourseExamAnswerItem_ViewBinding(CourseExamAnswerItem target) {
        this(target, target);
    }

    public CourseExamAnswerItem_ViewBinding(CourseExamAnswerItem target, View source) {
        this.target = target;
        target.tvCourseAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_course_answer_content, "field 'tvCourseAnswerContent'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseExamAnswerItem target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseAnswerContent = null;
    }
}
