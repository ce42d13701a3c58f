/*
 * Handles clicks on the package dialog's buy button by routing each click through the
 * AspectSingleClick aspect. onClick wraps the call in a join point and passes it, together with
 * the method's @SingleClick annotation, to the aspect's singleClick method. onClickAdvice holds
 * the click's work: it reports the pack id and the points deduction to the dialog's pay listener
 * and records a stats event. The dialog fields are read at click time, so the latest switch state
 * and point count are the ones used.
 */
package com.sollevia.course.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PackagePurchaseDetailDialog$1 implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * Looked up by reflection on the first click and then reused; if two threads race, the only
     * cost is a repeated lookup.
     */
    private static Annotation singleClickAnnotation;

    final PackagePurchaseDetailDialog dialog;
    /**
     * Fixed when the listener is created in onCreate, and taken from the buy info, so it may be
     * null.
     */
    final Long id;

    static {
        initStaticPart();
    }

    PackagePurchaseDetailDialog$1(PackagePurchaseDetailDialog dialog, Long id) {
        this.dialog = dialog;
        this.id = id;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("PackagePurchaseDetailDialog.java", PackagePurchaseDetailDialog$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.PackagePurchaseDetailDialog$1",
                        "android.view.View", "v", "", "void"), 132);
    }

    static final void onClickAdvice(PackagePurchaseDetailDialog$1 listener, View v, JoinPoint jp) {
        if (listener.dialog.payListener != null) {
            // Points go out only while the switch is on; for example, 1250 deducted points are
            // sent as 1250 when the switch is on and as 0 when it is off.
            listener.dialog.payListener.onPayClick(listener.id, listener.dialog.gemOffsetEnabled ? listener.dialog.deductedPoints : 0);
            // Recorded only when a pay listener exists.
            BxsStatsUtils.recordClickEvent("CourseDetailFragment", "btn_zf", String.valueOf(listener.dialog.packId));
        }
    }

    // Routes the click through the single-click aspect
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PackagePurchaseDetailDialog1Closure(
                    new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PackagePurchaseDetailDialog$1.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The cached annotation is passed along so the aspect can read its settings.
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables from the aspect propagate unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
