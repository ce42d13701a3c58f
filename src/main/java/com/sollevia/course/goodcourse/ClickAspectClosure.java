package com.sollevia.course.goodcourse;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickAspectClosure extends AroundClosure {

    public ClickAspectClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores argsProc and replays the stored state. state[0] must be a
     * GoodCourseEvaluateActivity$1, state[1] a View and state[2] a JoinPoint, or the casts throw.
     */
    @Override
    public Object run(Object[] argsProc) {
        Object[] args = this.state;
        GoodCourseEvaluateActivity$1.onClick((GoodCourseEvaluateActivity$1) args[0], (View) args[1], (org.aspectj.lang.JoinPoint) args[2]);
        return null;
    }
}
