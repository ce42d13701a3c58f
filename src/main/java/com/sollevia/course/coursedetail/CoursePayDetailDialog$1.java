package com.sollevia.course.coursedetail;

import android.view.View;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Buy button listener. onClick routes through the single-click aspect, which runs performClick.
 */
class CoursePayDetailDialog$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;

    final CoursePayDetailDialog this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoursePayDetailDialog.java", CoursePayDetailDialog$1.class);
        // The join point for onClick is built once, at class load.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursedetail.CoursePayDetailDialog$1", "android.view.View", "v", "", "void"), 165);
    }

    CoursePayDetailDialog$1(CoursePayDetailDialog this$0) {
        this.this$0 = this$0;
    }

    /**
     * Does nothing without a listener. The coupon is passed only when its status is can-use,
     * otherwise null. Points are sent only while the checkbox is on.
     */
    static final void performClick(CoursePayDetailDialog$1 anon, View v, JoinPoint ajc$this) {
        if (anon.this$0.listener != null) {
            BXCoupon coupon;
            if (anon.this$0.coupon == null || anon.this$0.coupon.getCouponUseStatus() == null || !anon.this$0.coupon.getCouponUseStatus().equals(BXCoupon.COUPON_USE_STATUS_CAN_USE)) {
                anon.this$0.listener.onPayClick(null, anon.this$0.gemSelected ? anon.this$0.pointDeduction : 0);
                return;
            }
            CoursePayDetailDialog.PayListener listener = anon.this$0.listener;
            coupon = anon.this$0.coupon;
            long points = anon.this$0.gemSelected ? anon.this$0.pointDeduction : 0;
            listener.onPayClick(coupon, points);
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
            // The closure carries this listener, the clicked view and the join point into the
            // aspect.
            ProceedingJoinPoint proceedingJoinPoint = new CoursePayDetailDialog1Closure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The @SingleClick annotation is looked up by reflection once, then cached in a static
            // field.
            if (annotation == null) {
                annotation = CoursePayDetailDialog$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
