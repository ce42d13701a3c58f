/*
 * Click listener for the follow badge of the playback screen. onClick does not act directly. It
 * packs this listener, the clicked view and a new JoinPoint into a WatchClickClosure, then hands
 * that closure and the method's SingleClick annotation to ClickAspect.singleClick. onClickBody
 * takes those same three values and holds the follow logic, which calls back into the enclosing
 * activity.
 */
package com.sollevia.live.activity;

import android.view.View;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aop.aspect.ClickAspect;

class LivePlayBackActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation singleClickAnnotation;
    final LivePlayBackActivity this$0;

    static {
        initStaticPart();
    }

    LivePlayBackActivity$1(LivePlayBackActivity livePlayBackActivity) {
        this$0 = livePlayBackActivity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("LivePlayBackActivity.java", LivePlayBackActivity$1.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sollevia.live.activity.LivePlayBackActivity$1",
                        "android.view.View", "v", "", "void"), 121);
    }

    // Click body, invoked by the single-click aspect through the closure
    static final void onClickBody(LivePlayBackActivity$1 listener, View v, JoinPoint joinPoint) {
        // Follows only while the badge is not marked watched, so tapping an already followed
        // stream does nothing.
        if (!listener.this$0.llAddWatch.hasWatched()) {
            listener.this$0.addFocus();
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickAspect aspectOf = ClickAspect.aspectOf();
            Object[] args = {this, v, makeJP};
            ProceedingJoinPoint linkClosureAndJoinPoint = new WatchClickClosure(args).linkClosureAndJoinPoint(69648);
            // Looked up by reflection on the first click, then kept in a static field for later
            // clicks.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = LivePlayBackActivity$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspectOf.singleClick(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so any throwable, checked ones
        // included, leaves unchanged and unwrapped; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
