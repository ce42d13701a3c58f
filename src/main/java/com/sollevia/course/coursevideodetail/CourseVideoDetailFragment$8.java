/*
 * A click listener whose body runs only through the SingleClick aspect. onClick builds a join
 * point and wraps the listener, view and join point in an around closure. It then passes that
 * closure, together with the cached @SingleClick annotation, to AspectSingleClick. The body
 * records a click statistic with the fragment's tag and course id, and then calls receiveMaxCoupon
 * on the fragment.
 */
package com.sollevia.course.coursevideodetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

class CourseVideoDetailFragment$8 implements View.OnClickListener {
    final CourseVideoDetailFragment fragment;
    /**
     * Read by reflection on the first click and cached for the class, so later clicks skip
     * getDeclaredMethod.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    CourseVideoDetailFragment$8(CourseVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    static {
        // The static part is built once when the class loads and is shared by the join points of
        // every instance.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CourseVideoDetailFragment.java", CourseVideoDetailFragment$8.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursevideodetail.CourseVideoDetailFragment$8", "android.view.View", "v", "", "void"), 1151);
    }

    static final void onClickBody(CourseVideoDetailFragment$8 listener, View view, JoinPoint joinPoint) {
        // The statistic is recorded before receiveMaxCoupon runs, so it is logged even if that
        // call throws.
        BxsStatsUtils.recordClickEvent(listener.fragment.tag, "btn_gm", String.valueOf(listener.fragment.courseId));
        listener.fragment.receiveMaxCoupon();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // 点击交给 SingleClick 切面处理
            ProceedingJoinPoint proceedingJoinPoint = new ViewClickAdvice8(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if(annotation == null) {
                singleClickAnnotation = annotation = CourseVideoDetailFragment$8.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            }
            // The aspect decides whether onClickBody runs; nothing here calls the body directly.
            aspect.singleClick(proceedingJoinPoint, ((SingleClick)annotation));
        }
        catch(Throwable throwable) {
            // Any Throwable, checked or unchecked, is rethrown unchanged; the RuntimeException
            // return type only lets this be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original exception propagates as it is.
        throw (T) thrown;
    }
}
