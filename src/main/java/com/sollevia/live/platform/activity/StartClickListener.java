/*
 * Click handler for the start button that passes each click through AspectSingleClick before the
 * real work runs. onClick builds a JoinPoint, packs listener, view and JoinPoint into a
 * StartClickClosure, and gives it with the @SingleClick annotation to the advice, which decides
 * whether to proceed. onClickAspect then starts the live call, shows the error view, or enters the
 * live room, based on the activity's liveInfo and liveNum.
 */
package com.sollevia.live.platform.activity;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

class StartClickListener implements View.OnClickListener{

    final LiveStartActivity activity;
    StartClickListener(LiveStartActivity activity) {
        this.activity = activity;
    }

    /**
     * Static part built once in the static initializer and shared by every click.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("LiveStartActivity.java", StartClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.live.platform.activity.LiveStartActivity$2", "android.view.View", "v", "", "void"), 106);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // The state order must match StartClickClosure.run: listener, view, then JoinPoint.
            ProceedingJoinPoint proceedingJoinPoint = new StartClickClosure(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648);
            // the annotation is looked up once and cached
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = StartClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through rethrow's generic
            // cast.
            throw rethrow(thrown);
        }
    }
    private static Annotation singleClickAnnotation;

    static final void onClickAspect(StartClickListener listener, View v , JoinPoint point) {
        // Without liveInfo, a code of exactly codeLength, for example "1234", shows progress and
        // calls startLive, while any other length shows the error view. With liveInfo set, it goes
        // straight to enterLive without a server call.
        if (listener.activity.liveInfo == null) {
            if (listener.activity.liveNum.length() == LiveStartActivity.codeLength) {
                listener.activity.showProgressDialog(listener.activity);
                listener.activity.startLive();
            } else {
                listener.activity.tvError.setVisibility(View.VISIBLE);
            }
        } else {
            listener.activity.enterLive();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
