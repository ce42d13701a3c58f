package com.sollevia.course.courseaudiodetail;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PresenterStaticCall extends AroundClosure {
    public PresenterStaticCall(Object[] state) {
        super(state);
    }

    // Runs the woven method body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] args) {
        Object[] captured = this.state;
        // State order must be presenter, context, two Longs, join point, or these casts throw
        // ClassCastException. The caller always receives null.
        CourseAudioDetailPresenter.receiveCouponInternal((CourseAudioDetailPresenter) captured[0], (Context) captured[1],
                (Long) captured[2], (Long) captured[3], (JoinPoint) captured[4]);
        return null;
    }
}
