/*
 * AspectJ around-closure that, when run, calls the fragment's static onGetCouponClick with the
 * fragment, the Long and the join point captured in its state.
 */
package com.sollevia.course.coursevideodetail;

public class FragmentLongAdviceInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public FragmentLongAdviceInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] ajc$aroundClosure = state;
        // The run argument array is ignored. The state slots must hold, in order, the fragment, a
        // Long and a JoinPoint, or the casts throw ClassCastException.
        CourseVideoDetailFragment.onGetCouponClick((CourseVideoDetailFragment) ajc$aroundClosure[0], (Long) ajc$aroundClosure[1], (org.aspectj.lang.JoinPoint) ajc$aroundClosure[2]);
        return null;
    }
}
