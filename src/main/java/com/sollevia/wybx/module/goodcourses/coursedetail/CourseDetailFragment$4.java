/*
 * Click listener that opens JoinVipWeChatGroupDialog for the fragment's course and records a "vip"
 * click event. onClick does not do that work directly: it wraps the call in a fresh join point and
 * a VipClickClosure and passes them to AspectSingleClick.singleClick together with the method's
 * SingleClick annotation. The static part ajc$tjp_0 is built once when the class loads, and the
 * annotation is looked up on the first click and then cached in ajc$anno$0.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.course.goodcourse.JoinVipWeChatGroupDialog;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The click body lives in onClick_aroundBody0 and runs only if AspectSingleClick lets the wrapped
 * closure proceed.
 */
class CourseDetailFragment$4 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    final CourseDetailFragment this$0;
    /**
     * Captured when the listener is created and reused on each click, unlike the course id, which
     * is read from the fragment at click time.
     */
    final String val$groupName;
    final String val$imageUrl;

    static {
        ajc$preClinit();
    }

    CourseDetailFragment$4(CourseDetailFragment this$0, String groupName, String imageUrl) {
        this.this$0 = this$0;
        this.val$groupName = groupName;
        this.val$imageUrl = imageUrl;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseDetailFragment.java", CourseDetailFragment$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailFragment$4", "android.view.View", "v", "", "void"), 631);
    }

    static final void onClick_aroundBody0(CourseDetailFragment$4 ajc$this, View v, JoinPoint joinPoint) {
        // The dialog is shown in the fragment's child fragment manager under the tag "vipDialog".
        JoinVipWeChatGroupDialog.newInstance(ajc$this.val$groupName, ajc$this.val$imageUrl, ajc$this.this$0.courseId).show(ajc$this.this$0.getChildFragmentManager(), "vipDialog");
        BxsStatsUtils.recordClickEvent(ajc$this.this$0.pageName, "vip", String.valueOf(ajc$this.this$0.courseId));
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // Packed in the order of onClick_aroundBody0's parameters: listener, view, join point.
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new VipClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The first click reads the annotation by reflection, and later clicks reuse the
            // cached value.
            if (annotation == null) {
                annotation = CourseDetailFragment$4.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable undeclared$) {
            // Checked throwables, such as NoSuchMethodException from the reflective lookup, leave
            // onClick unchanged even though it declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
