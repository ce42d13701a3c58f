/*
 * Binds the activity's FrameLayout container field by id and clears it in unbind(). The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set before binding.
 */
package com.sollevia.wybx.module.goodcourses.classicalcourseexam;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ClassicalCourseExamActivity_ViewBinding implements Unbinder {
    private ClassicalCourseExamActivity target;

    public ClassicalCourseExamActivity_ViewBinding(ClassicalCourseExamActivity classicalCourseExamActivity) {
        this(classicalCourseExamActivity, classicalCourseExamActivity.getWindow().getDecorView());
    }

    public ClassicalCourseExamActivity_ViewBinding(ClassicalCourseExamActivity classicalCourseExamActivity, View view) {
        this.target = classicalCourseExamActivity;
        // Throws IllegalStateException naming flContainer when the layout has no view with this
        // id.
        classicalCourseExamActivity.flContainer = Utils.findRequiredViewAsType(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A second unbind() call finds the target already cleared and throws.
        ClassicalCourseExamActivity classicalCourseExamActivity = this.target;
        if (classicalCourseExamActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        classicalCourseExamActivity.flContainer = null;
    }
}
