/*
 * A click listener that refreshes the fragment's coupons with false and then records a click event
 * tagged with the fragment's page name and course id. onClick does not do that work itself. It
 * builds a join point from the static part, wraps the listener, view and join point in a
 * RefreshCouponsClosure, and hands this to ClickAspect.singleClick together with the method's
 * SingleClick annotation, so the aspect decides whether onClickBody runs. The static part is built
 * once when the class loads.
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

class CourseDetailFragment$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;
    private static Annotation singleClickAnnotation;
    final CourseDetailFragment fragment;

    static {
        initStaticPart();
    }

    CourseDetailFragment$5(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CourseDetailFragment.java", CourseDetailFragment$5.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.CourseDetailFragment$5", "android.view.View", "v", "", "void"), 713);
    }

    /**
     * Runs only when the aspect proceeds; the page name and course id are read from the fragment
     * at that moment.
     */
    static final void onClickBody(CourseDetailFragment$5 listener, View v, JoinPoint joinPoint) {
        listener.fragment.refreshCoupons(false);
        BxsStatsUtils.recordClickEvent(listener.fragment.pageName, "yhqlq", String.valueOf(listener.fragment.courseId));
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickAspect clickAspect = ClickAspect.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RefreshCouponsClosure(closureArgs).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection on the first click and cached in a static
            // field for later clicks.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = CourseDetailFragment$5.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            clickAspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable unchanged, checked ones included, without
            // wrapping, since onClick cannot declare checked exceptions; its return type only lets
            // the call sit after throw.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
