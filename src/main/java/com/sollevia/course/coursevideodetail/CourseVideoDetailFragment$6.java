/*
 * A click listener whose real work, onClickBody, runs only through the SingleClick aspect. onClick
 * builds a join point for the call and wraps the listener, view and join point in an around
 * closure. It then passes that closure, together with the method's @SingleClick annotation, to
 * AspectSingleClick. The body calls updateAttentionButton(false) on the fragment and records a
 * click statistic that carries the fragment's tag and course id.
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

class CourseVideoDetailFragment$6 implements View.OnClickListener {
    final CourseVideoDetailFragment fragment;
    /**
     * Read by reflection on the first click and cached for the class, so later clicks skip
     * getDeclaredMethod.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    CourseVideoDetailFragment$6(CourseVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    static {
        // The static part is built once when the class loads and is shared by the join points of
        // every instance.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CourseVideoDetailFragment.java", CourseVideoDetailFragment$6.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursevideodetail.CourseVideoDetailFragment$6", "android.view.View", "v", "", "void"), 1057);
    }

    static final void onClickBody(CourseVideoDetailFragment$6 listener, View view, JoinPoint joinPoint) {
        listener.fragment.updateAttentionButton(false);
        // The course id is passed as its decimal string, for example 42 becomes "42".
        BxsStatsUtils.recordClickEvent(listener.fragment.tag, "yhqlq", String.valueOf(listener.fragment.courseId));
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // 点击交给 SingleClick 切面处理
            ProceedingJoinPoint proceedingJoinPoint = new ViewClickAdvice6(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if(annotation == null) {
                singleClickAnnotation = annotation = CourseVideoDetailFragment$6.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
