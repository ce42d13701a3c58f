/*
 * Around-closure for the course-finish save click: run unpacks the listener, the view and the join
 * point from state in that order and passes them to saveCard_aroundBody0.
 */
package com.sollevia.course.coursedialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseFinishClickClosure1 extends AroundClosure {
    public CourseFinishClickClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseFinishDialogFragment$1.saveCard_aroundBody0((CourseFinishDialogFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        // The wrapped body is void, so proceeding through this closure always yields null.
        return null;
    }
}
