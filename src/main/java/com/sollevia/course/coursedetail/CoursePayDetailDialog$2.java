/*
 * Click listener for the dialog's coupon row, wired through the single-click aspect in the same
 * way as the buy button. onClick builds a join point and wraps the listener, the view and that
 * join point in a closure. It passes the closure, with the method's @SingleClick annotation, to
 * AspectSingleClick. performClick's body only asks the dialog's PayListener to open coupon
 * selection, and does nothing when no listener is set.
 */
package com.sollevia.course.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CoursePayDetailDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation clickAnnotation;

    /**
     * The dialog whose package-private listener performClick calls.
     */
    final CoursePayDetailDialog dialog;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CoursePayDetailDialog.java", CoursePayDetailDialog$2.class);
        // Built once in the static initializer and shared by every instance; each click adds its
        // own target and view in onClick.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.CoursePayDetailDialog$2", "android.view.View", "v", "", "void"), 194);
    }

    CoursePayDetailDialog$2(CoursePayDetailDialog dialog) {
        this.dialog = dialog;
    }

    static final void performClick(CoursePayDetailDialog$2 target, View v, JoinPoint joinPoint) {
        if (target.dialog.listener != null) {
            target.dialog.listener.onSelectCouponClick();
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
            ProceedingJoinPoint proceedingJoinPoint = new CoursePayDetailDialog2Closure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Found by reflection only on the first click, then cached in the static field.
                annotation = CoursePayDetailDialog$2.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables from the reflection call or the aspect pass through unwrapped,
            // since onClick cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
