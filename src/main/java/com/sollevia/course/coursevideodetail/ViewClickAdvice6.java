package com.sollevia.course.coursevideodetail;

import android.view.View;

/**
 * Runs click handler 6's body through the around-advice chain.
 */
public class ViewClickAdvice6 extends org.aspectj.runtime.internal.AroundClosure {
    public ViewClickAdvice6(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order is fixed: listener, clicked view, join point.
        Object[] ajc$aroundClosure = state;
        CourseVideoDetailFragment$6.onClickBody((CourseVideoDetailFragment$6) ajc$aroundClosure[0], (View) ajc$aroundClosure[1], (org.aspectj.lang.JoinPoint) ajc$aroundClosure[2]);
        return null;
    }
}
