/*
 * A click listener that records a click event for the fragment's page and course id and then opens
 * the fragment's freeUrl through BxsScheme from the host activity. As with the other wrapped
 * listeners, onClick only packs the listener, view and a join point into a SchemeJumpClosure. It
 * passes that closure to ClickAspect.singleClick with the cached SingleClick annotation, and
 * onClickBody runs only if the aspect proceeds. The join point's static part is created once in
 * the static initializer.
 */
package com.sollevia.course.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aop.aspect.ClickAspect;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDetailFragment$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;
    private static Annotation singleClickAnnotation;
    final CourseDetailFragment fragment;

    static {
        initStaticPart();
    }

    CourseDetailFragment$7(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CourseDetailFragment.java", CourseDetailFragment$7.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.CourseDetailFragment$7", "android.view.View", "v", "", "void"), 969);
    }

    /**
     * The event is recorded before the jump, so it is logged even if the scheme cannot be opened;
     * freeUrl is read at click time.
     */
    static final void onClickBody(CourseDetailFragment$7 listener, View v, JoinPoint joinPoint) {
        BxsStatsUtils.recordClickEvent(listener.fragment.pageName, "st", String.valueOf(listener.fragment.courseId));
        BxsScheme.bxsSchemeJump(listener.fragment.hostActivity, listener.fragment.freeUrl);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickAspect clickAspect = ClickAspect.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SchemeJumpClosure(closureArgs).linkClosureAndJoinPoint(69648);
            // The reflective lookup happens on the first click only; later clicks reuse the
            // annotation held in the static field.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = CourseDetailFragment$7.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            clickAspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the body throws, checked exceptions included, as-is
            // rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
