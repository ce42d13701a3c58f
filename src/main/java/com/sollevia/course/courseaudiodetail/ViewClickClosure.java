/*
 * AspectJ around-closure whose run ignores its args and instead unpacks state into a
 * CourseAudioDetailFragment$4, a View and a JoinPoint for onClickAroundBody, then returns null.
 */
package com.sollevia.course.courseaudiodetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure
        extends AroundClosure
{
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        CourseAudioDetailFragment$4.onClickAroundBody((CourseAudioDetailFragment$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
