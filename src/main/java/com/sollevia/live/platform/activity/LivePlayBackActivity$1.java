/*
 * Click listener for the playback screen's follow button. Each click becomes an AspectJ join point
 * that is handed, together with the method's @SingleClick annotation, to AspectSingleClick. The
 * aspect decides whether to proceed into onClickBody through the PlayBackClosure built from the
 * listener, view and join point. The static join-point description is built once in the static
 * initializer, and the annotation is looked up by reflection on the first click and then cached.
 * The body asks the activity to follow only while the view reports the stream as not yet watched.
 */
package com.sollevia.live.platform.activity;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Follow-button click listener; onClick is routed through the single-click aspect.
 */
class LivePlayBackActivity$1 implements View.OnClickListener {
    /**
     * Static description of onClick's signature, shared by every click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private static Annotation clickAnnotation;
    final LivePlayBackActivity activity;

    static {
        initJoinPoints();
    }

    LivePlayBackActivity$1(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("LivePlayBackActivity.java", LivePlayBackActivity$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sollevia.live.platform.activity.LivePlayBackActivity$1",
                "android.view.View", "v", "", "void"), 121);
    }

    // Original click body, invoked by the aspect when the click is accepted
    static final void onClickBody(LivePlayBackActivity$1 listener, View view, JoinPoint joinPoint) {
        // Already-followed streams send no second follow request.
        if (!listener.activity.llAddWatch.hasWatched()) {
            listener.activity.addFocus();
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // The array order matches onClickBody's parameters: listener, view, join point.
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PlayBackClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // Reflection runs only until the annotation has been cached once.
            if (annotation == null) {
                annotation = LivePlayBackActivity$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Generic erasure lets any Throwable, checked ones included, escape onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
