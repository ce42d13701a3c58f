/*
 * Fills CourseAnswerItem's text field from the item's own view tree and clears it on unbind, and
 * each instance can be unbound only once.
 */
package com.sollevia.wybx.module.goodcourses.courseanswer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseAnswerItem_ViewBinding implements Unbinder {

    private CourseAnswerItem target;

    public CourseAnswerItem_ViewBinding(CourseAnswerItem target) {
        // The item is itself a View, so it serves as its own search root.
        this (target, target);
    }

    public CourseAnswerItem_ViewBinding(CourseAnswerItem target, View source) {
        this.target = target;

        // The lookup is required, so a layout without tv_course_answer_content fails here instead
        // of leaving the field null.
        target.tvCourseAnswerContent = Utils.findRequiredViewAsType (source, R.id.tv_course_answer_content, "field 'tvCourseAnswerContent'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseAnswerItem target = this.target;
        if (target == null) {
            throw new IllegalStateException ("Bindings already cleared.");
        }
        // Clearing the target before the field makes any second unbind hit the check above and
        // throw.
        this.target = null;

        target.tvCourseAnswerContent = null;
    }
}
