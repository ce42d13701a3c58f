package com.sollevia.course.classicalcourseexam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


/**
 * Binds and later clears the answer item's single text view. The one-argument constructor searches
 * the item itself, which suits a custom view that inflates its own children. unbind throws if
 * called twice.
 */
public class CourseExamAnswerItem_ViewBinding implements Unbinder {
    private CourseExamAnswerItem target;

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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCourseAnswerContent = null;
    }
}
