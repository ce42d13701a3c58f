/*
 * Around-closure for the course-finish WeChat-share click: run unpacks the listener, the view and
 * the join point from state in that order and passes them to shareToWeChat_aroundBody0.
 */
package com.sollevia.course.coursedialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseFinishClickClosure3 extends AroundClosure {
    public CourseFinishClickClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseFinishDialogFragment$3.shareToWeChat_aroundBody0((CourseFinishDialogFragment$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
