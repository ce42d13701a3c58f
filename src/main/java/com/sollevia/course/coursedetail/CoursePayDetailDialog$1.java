/*
 * Click listener for the dialog's buy button, routed through the AspectJ single-click aspect.
 * onClick builds a join point for itself and puts the listener, the view and that join point into
 * a closure. It passes the closure, together with its own @SingleClick annotation, to
 * AspectSingleClick. performClick holds the click body, which reports the chosen coupon and the
 * point deduction to the dialog's PayListener. The static join-point description is built once,
 * when the class loads.
 */
package com.sollevia.course.coursedetail;

import android.view.View;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CoursePayDetailDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation clickAnnotation;

    /**
     * The dialog whose package-private listener, coupon, gemSelected and pointDeduction fields
     * performClick reads at click time.
     */
    final CoursePayDetailDialog dialog;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CoursePayDetailDialog.java", CoursePayDetailDialog$1.class);
        // Describes the onClick(View) signature once for every instance; onClick combines it with
        // the current target and view for each click.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.CoursePayDetailDialog$1", "android.view.View", "v", "", "void"), 165);
    }

    CoursePayDetailDialog$1(CoursePayDetailDialog dialog) {
        this.dialog = dialog;
    }

    static final void performClick(CoursePayDetailDialog$1 target, View v, JoinPoint joinPoint) {
        // With no listener set, the click does nothing.
        if (target.dialog.listener != null) {
            BXCoupon coupon;
            // A coupon is passed only when its use status equals COUPON_USE_STATUS_CAN_USE; a
            // missing coupon or a missing status gives null. Both branches send pointDeduction
            // when the gem toggle is on and 0 otherwise, e.g. gemSelected true and pointDeduction
            // 500 with no coupon gives onPayClick(null, 500).
            if (target.dialog.coupon == null || target.dialog.coupon.getCouponUseStatus() == null || !target.dialog.coupon.getCouponUseStatus().equals(BXCoupon.COUPON_USE_STATUS_CAN_USE)) {
                target.dialog.listener.onPayClick(null, target.dialog.gemSelected ? target.dialog.pointDeduction : 0);
                return;
            }
            CoursePayDetailDialog.PayListener listener = target.dialog.listener;
            coupon = target.dialog.coupon;
            long points = target.dialog.gemSelected ? target.dialog.pointDeduction : 0;
            listener.onPayClick(coupon, points);
        }
    }

    // Runs the click through the single-click aspect
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // The order of the elements matches performClick's parameters: listener, view, join
            // point.
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CoursePayDetailDialog1Closure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // The annotation is looked up by reflection on the first click and kept in the
                // static field for later clicks.
                annotation = CoursePayDetailDialog$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Lets the checked exceptions from getDeclaredMethod, and anything thrown through the
            // aspect, leave onClick unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
