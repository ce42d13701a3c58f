/*
 * AspectJ around-closure that, when run, passes the captured listener, View and join point to the
 * static onClickBody of CourseVideoDetailFragment$7.
 */
package com.sollevia.course.coursevideodetail;

import android.view.View;

public class ViewClickAdvice7 extends org.aspectj.runtime.internal.AroundClosure {
    public ViewClickAdvice7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseVideoDetailFragment$7.onClickBody((CourseVideoDetailFragment$7) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
