/*
 * Binds CourseProgressView's progress bar and two text fields to views found by id, by default
 * inside the view itself, and nulls them in unbind. findRequiredViewAsType throws with the field
 * name when a view is missing or has the wrong type, so a mismatch between layout and field fails
 * at bind time. A second unbind throws because the first one sets target to null.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseProgressView_ViewBinding implements Unbinder {
    private CourseProgressView target;

    public CourseProgressView_ViewBinding(CourseProgressView target) {
        this(target, target);
    }

    public CourseProgressView_ViewBinding(CourseProgressView target, View source) {
        this.target = target;

        target.pbCourse = Utils.findRequiredViewAsType(source, R.id.pb_course, "field 'pbCourse'", ProgressBar.class);
        target.tvCourseTotalPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_total_people, "field 'tvCourseTotalPeople'", TextView.class);
        target.tvCourseJoinPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_join_people, "field 'tvCourseJoinPeople'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseProgressView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind fail the check above.
        this.target = null;

        target.pbCourse = null;
        target.tvCourseTotalPeople = null;
        target.tvCourseJoinPeople = null;
    }
}
