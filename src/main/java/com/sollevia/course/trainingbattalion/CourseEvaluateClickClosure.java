/*
 * Lets around-advice proceed into the click handling of TcCourseEvaluateActivity$1, using the
 * instance, clicked view and join point held in the closure state.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseEvaluateClickClosure extends AroundClosure {
    public CourseEvaluateClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must be instance, view, join point; the run arguments are not used.
        TcCourseEvaluateActivity$1.handleClick((TcCourseEvaluateActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
