/*
 * Click listener for the download button of a video material; it is created in each bind with the
 * outer view and the assist it should report. onClick does not handle the click itself: it builds
 * an AspectJ join point from the static part prepared when the class loads, wraps this listener,
 * the view and that join point in a closure, and passes the closure and the method's SingleClick
 * annotation to AspectSingleClick. The forwarding to the outer view's download listener is in
 * onClickAdvice.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FriendCircleHelperDynamicView$2
        implements View.OnClickListener
{

    FriendCircleHelperDynamicView$2(FriendCircleHelperDynamicView dynamicView, BXFriendCircleAssist assist)
    {
        this.outer = dynamicView;
        this.assist = assist;
    }

    /**
     * Runs once from the static initializer, so joinPointStaticPart is set before any onClick can
     * use it.
     */
    private static void makeJoinPoints()
    {
        Factory factory = new Factory("FriendCircleHelperDynamicView.java", FriendCircleHelperDynamicView$2.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.sign.friendcirclehelper.view.FriendCircleHelperDynamicView$2", "android.view.View", "v", "", "void"), 275);
    }

    /**
     * Reads the outer view's download listener when called, not at construction, so a listener set
     * after binding is still used. With no listener the click does nothing. The view and join
     * point arguments are ignored.
     */
    static final void onClickAdvice(FriendCircleHelperDynamicView$2 listener, View view, JoinPoint joinPoint)
    {
        if (listener.outer.downloadListener != null)
        {
            listener.outer.downloadListener.onDownloadClick(listener.assist);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] closureArgs = new Object[] {
                this, view, joinPoint
            };
            ProceedingJoinPoint proceedingJoinPoint = (new DynamicViewClickJoinPoint(closureArgs)).linkClosureAndJoinPoint(69648);
            // The annotation is cached in a static field after the first reflective lookup, so
            // later clicks skip getDeclaredMethod.
            Annotation annotation = clickAnnotation;
            if (annotation == null)
            {
                annotation = FriendCircleHelperDynamicView$2.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked or not, unchanged and unwrapped. The RuntimeException return
     * type only lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation clickAnnotation;
    final FriendCircleHelperDynamicView outer;
    final BXFriendCircleAssist assist;

    static 
    {
        makeJoinPoints();
    }
}
