/*
 * Routes clicks on a recharge list item through the single-click aspect instead of handling them
 * directly. The static initializer builds a join-point description of onItemClick(View, int) once.
 * Each click builds a join point from that description and packs the listener, view, boxed
 * position and join point into an argument array. It wraps these in a proceeding join point and
 * passes it, with the cached SingleClick annotation, to AspectSingleClick.singleClick.
 * onItemClickBody holds the real action: it looks up the tapped item and asks the owning activity
 * to open its recharge page.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;

import com.sollevia.bxs.model.videoLive.BXVideoLiveRechargeInfo;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RechargeActivity$1 implements BasicRvAdapter.ItemClickListener {
    /**
     * Filled in by the static initializer before any click arrives, and shared by every instance
     * of this listener.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * Filled in lazily by the first click and reused by later clicks, so the reflective lookup
     * runs only once.
     */
    private static Annotation singleClickAnnotation;

    static {
        initStaticPart();
    }

    final RechargeActivity activity;

    RechargeActivity$1(RechargeActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("RechargeActivity.java", RechargeActivity$1.class);
        // Describes onItemClick as a void method taking a View named view and an int named
        // position, so the aspect sees the method it wraps.
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick",
                        "com.sollevia.wybx.module.me.activity.RechargeActivity$1",
                        "android.view.View:int", "view:position",
                        "",
                        "void"), 92);
    }

    /**
     * Original click handling, run by the single-click aspect.
     */
    static final void onItemClickBody(RechargeActivity$1 listener, View view, int position, JoinPoint joinPoint) {
        // The position indexes the adapter's full list, so a position outside that list throws
        // here; null entries are skipped silently.
        BXVideoLiveRechargeInfo liveRechargeInfo = listener.activity.adapter.getAllList().get(position);
        if (liveRechargeInfo != null) {
            Long rechargeId = liveRechargeInfo.getRechargeId();
            RechargeActivity.requestRechargeUrl(listener.activity, rechargeId);
        }
    }

    @Override
    @SingleClick
    public void onItemClick(View view, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view, Conversions.intObject(position));
            AspectSingleClick aspectSingleClick = AspectSingleClick.aspectOf();
            // The array's order matches onItemClickBody's parameters: listener, view, position,
            // join point.
            Object[] closureArgs = {this, view, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RechargeClickInvoker(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Reads the @SingleClick annotation off this class's own onItemClick method, so
                // the aspect gets whatever values are set on that annotation.
                annotation = RechargeActivity$1.class.getDeclaredMethod("onItemClick", View.class, int.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspectSingleClick.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw statement only satisfies Java's return rules.
            // The caught throwable, including checked ones such as NoSuchMethodException, reaches
            // the caller unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
