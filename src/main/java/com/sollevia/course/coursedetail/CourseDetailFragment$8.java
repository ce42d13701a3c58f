/*
 * A click listener that records a click event with the fragment's page name and course id and then
 * asks the fragment to receive the maximum coupon. onClick routes the call through
 * ClickAspect.singleClick. It builds a join point, wraps it together with the listener and view in
 * a ReceiveMaxCouponClosure, and passes the SingleClick annotation found on onClick, so the aspect
 * decides whether onClickBody runs. The static part is created once per class load, and the
 * annotation on the first click.
 */
package com.sollevia.course.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aop.aspect.ClickAspect;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDetailFragment$8 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;
    private static Annotation singleClickAnnotation;
    final CourseDetailFragment fragment;

    static {
        initStaticPart();
    }

    CourseDetailFragment$8(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CourseDetailFragment.java", CourseDetailFragment$8.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.CourseDetailFragment$8", "android.view.View", "v", "", "void"), 975);
    }

    /**
     * Reached only through the closure when the aspect lets the click proceed; the stats call
     * comes before the coupon request.
     */
    static final void onClickBody(CourseDetailFragment$8 listener, View v, JoinPoint joinPoint) {
        BxsStatsUtils.recordClickEvent(listener.fragment.pageName, "dy", String.valueOf(listener.fragment.courseId));
        listener.fragment.receiveMaxCoupon();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickAspect clickAspect = ClickAspect.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ReceiveMaxCouponClosure(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // Cached after the first reflective lookup so later clicks skip getDeclaredMethod.
            if (annotation == null) {
                annotation = CourseDetailFragment$8.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            clickAspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable through unchanged, checked ones too, since onClick cannot
            // declare them.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
