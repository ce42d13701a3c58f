/*
 * Around-closure for the course-finish moments-share click: run unpacks the listener, the view and
 * the join point from state in that order and passes them to shareToMoments_aroundBody0.
 */
package com.sollevia.course.coursedialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseFinishClickClosure2 extends AroundClosure {
    public CourseFinishClickClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseFinishDialogFragment$2.shareToMoments_aroundBody0((CourseFinishDialogFragment$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
