/*
 * Handles one click for CourseAudioDetailFragment through AspectJ: onClick only builds a join
 * point and a closure from the listener and the clicked view, and passes them with its own
 * SingleClick annotation to AspectSingleClick.singleClick. The click work itself sits in
 * onClickAroundBody, which asks the fragment's presenter for coupon info and then records a click
 * statistic.
 */
package com.sollevia.course.courseaudiodetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseAudioDetailFragment$4 implements View.OnClickListener {
    /**
     * Set once in the static initializer and shared by every instance; each click wraps it into a
     * new join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * Null until the first click, then caches the SingleClick annotation read by reflection so
     * later clicks on any instance skip the lookup.
     */
    private static Annotation onClickAnnotation;
    final CourseAudioDetailFragment fragment;

    CourseAudioDetailFragment$4(CourseAudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    // The click body runs through the single-click aspect.
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ViewClickClosure(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw the checked NoSuchMethodException; the catch below
                // passes it on through rethrow.
                annotation = CourseAudioDetailFragment$4.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        Factory factory = new Factory("CourseAudioDetailFragment.java", CourseAudioDetailFragment$4.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.courseaudiodetail.CourseAudioDetailFragment$4", "android.view.View", "v", "", "void"), 643);
    }

    /**
     * Reads presenter, courseId and logTag from the fragment at call time, so it uses their
     * current values rather than ones captured when the listener was created.
     */
    static final void onClickAroundBody(CourseAudioDetailFragment$4 listener, View v, JoinPoint joinPoint) {
        listener.fragment.presenter.requestCouponInfo(false, listener.fragment.courseId);
        BxsStatsUtils.recordClickEvent(listener.fragment.logTag, "yhqlq", String.valueOf(listener.fragment.courseId));
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged and unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
