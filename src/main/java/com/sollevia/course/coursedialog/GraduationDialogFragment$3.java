/*
 * Click listener for the graduation dialog's WeChat-share button that runs its work through the
 * AspectSingleClick around advice. onClick builds a join point and wraps this listener, the view
 * and the join point in a GraduationDialog3ClickClosure. It then hands that closure, together with
 * the method's SingleClick annotation, to the aspect. The real work in shareToWeChat_aroundBody0
 * runs only when the aspect proceeds the closure. The static join point part is built once at
 * class load, and the annotation is cached after first use, both shared by all instances.
 */
package com.sollevia.course.coursedialog;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GraduationDialogFragment$3 implements View.OnClickListener {
    final GraduationDialogFragment fragment;

    /**
     * Null until the first click reads it by reflection; later clicks reuse the cached value.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void createJoinPoints() {
        Factory factory = new Factory("GraduationDialogFragment.java", GraduationDialogFragment$3.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedialog.GraduationDialogFragment$3", "android.view.View", "v", "", "void"), 131);
    }

    static {
        createJoinPoints();
    }

    GraduationDialogFragment$3(GraduationDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the fragment's shareHelper and card, so onViewCreated must already have run. The
     * captured bitmap goes to shareWeChat, and the click is then recorded as "wxhy".
     */
    static final void shareToWeChat_aroundBody0(GraduationDialogFragment$3 listener, View view, JoinPoint joinPoint) {
        listener.fragment.shareHelper.shareWeChat(listener.fragment.captureCard(), null);
        BxsStatsUtils.recordClickEvent("GraduationDialogFragment", "wxhy");
    }

    @SingleClick
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // The array order (listener, view, join point) is the state the closure is built with.
            ProceedingJoinPoint proceedingJoinPoint = new GraduationDialog3ClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = GraduationDialogFragment$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from reflection or the aspect, leaves onClick
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
