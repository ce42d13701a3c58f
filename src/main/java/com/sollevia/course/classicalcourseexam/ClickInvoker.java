/*
 * Packs the submit listener, the clicked view and the join point into an AspectJ closure, so
 * advice can later resume the listener's original click body by calling run.
 */
package com.sollevia.course.classicalcourseexam;

import android.view.View;

// AspectJ around-closure that invokes the click body
public class ClickInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public ClickInvoker(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        // The state array holds the constructor's arguments in order: listener, view, join point.
        // The argument array passed to run is not read.
        Object ajc$this_ = state[0];
        View arg0 = ((View) (state[1]));
        org.aspectj.lang.JoinPoint arg1 = ((org.aspectj.lang.JoinPoint) (state[2]));
        ClassicalCourseExamFragment.SubmitExamPaperListener.onClickAroundBody(((ClassicalCourseExamFragment.SubmitExamPaperListener) (ajc$this_)), arg0, arg1);
        return null;
    }
}
