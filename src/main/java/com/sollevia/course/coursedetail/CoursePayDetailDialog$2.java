package com.sollevia.course.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Coupon row listener. The click runs through the single-click aspect before asking the listener
 * to open coupon selection.
 */
class CoursePayDetailDialog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;

    final CoursePayDetailDialog this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoursePayDetailDialog.java", CoursePayDetailDialog$2.class);
        // The join point for onClick is built once, at class load.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.CoursePayDetailDialog$2", "android.view.View", "v", "", "void"), 194);
    }

    CoursePayDetailDialog$2(CoursePayDetailDialog this$0) {
        this.this$0 = this$0;
    }

    /**
     * Does nothing when the dialog has no listener.
     */
    static final void performClick(CoursePayDetailDialog$2 anon, View v, JoinPoint ajc$this) {
        if (anon.this$0.listener != null) {
            anon.this$0.listener.onSelectCouponClick();
        }
    }

    // Runs the click through the single-click aspect
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CoursePayDetailDialog2Closure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is read by reflection on first click, then reused.
            if (annotation == null) {
                annotation = CoursePayDetailDialog$2.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables propagate unchanged, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
