/*
 * Handles taps on the pack dialog's pay button. Each onClick builds a join point, wraps the real
 * body in a closure, and passes both, together with the cached SingleClick annotation, to
 * AspectSingleClick. When reached, onClick_aroundBody0 reads the dialog's pay listener, switch
 * state and point count at that moment, reports the pay request and records a stats event.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Pay button listener; clicks are routed through AspectSingleClick before the body runs.
class PackagePurchaseDetailDialog$1 implements android.view.View.OnClickListener {
    static {
        PackagePurchaseDetailDialog$1.initJoinPoints();
    }

    /**
     * These hold the dialog and pack id captured at creation. The body reads the dialog's fields
     * at click time, so any later change to the switch or to the points is seen.
     */
    final PackagePurchaseDetailDialog this$0;
    final Long val$packId;

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;

    PackagePurchaseDetailDialog$1(PackagePurchaseDetailDialog dialog, Long packId) {
        this.this$0 = dialog;
        this.val$packId = packId;
    }

    /**
     * Runs once from the static block, so the static part describing onClick exists before any
     * click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PackagePurchaseDetailDialog.java", PackagePurchaseDetailDialog$1.class);
        PackagePurchaseDetailDialog$1.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.wybx.module.goodcourses.coursedetail.PackagePurchaseDetailDialog$1", "android.view.View", "v", "", "void"), 132);
    }

    /**
     * Nothing happens without a pay listener. Points are sent only while the switch is on: with
     * gemOffsetOn false and usedPoints 800, onPayClick receives 0. The stats event uses
     * String.valueOf, so a null courseId is logged as the text null.
     */
    static final void onClick_aroundBody0(PackagePurchaseDetailDialog$1 listener, View view, JoinPoint joinPoint) {
        if (listener.this$0.payListener != null) {
            long usedPoints = listener.this$0.gemOffsetOn ? listener.this$0.usedPoints : 0L;

            listener.this$0.payListener.onPayClick(listener.val$packId, usedPoints);
            BxsStatsUtils.recordClickEvent("CourseDetailFragment", "btn_zf", String.valueOf(listener.this$0.courseId));
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The body is not called directly. It is wrapped in a closure and handed to
        // AspectSingleClick, which decides whether to proceed.
        try {
            JoinPoint joinPoint = Factory.makeJP(PackagePurchaseDetailDialog$1.ajc$tjp_0, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PayClickClosure(closureState).linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first click and kept in the static field
            // for later clicks.
            Annotation annotation = PackagePurchaseDetailDialog$1.ajc$anno$0;
            if (annotation == null) {
                annotation = PackagePurchaseDetailDialog$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                PackagePurchaseDetailDialog$1.ajc$anno$0 = annotation;
            }

            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or by the body leaves onClick as it is, whether
            // checked or not.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable escape a method that declares none. The caller's
        // throw before the call exists only to meet the language's reachability rules, since this
        // method never returns.
        throw (T) thrown;
    }
}
