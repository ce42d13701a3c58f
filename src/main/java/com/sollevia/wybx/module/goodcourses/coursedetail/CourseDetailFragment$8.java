/*
 * Click listener that records an "st" click event for the course and then opens the fragment's
 * freeUrl through BxsScheme.bxsSchemeJump from the fragment's activity. onClick does not run that
 * body directly: it wraps it in a TrialClickClosure with a fresh join point and passes it to
 * AspectSingleClick.singleClick along with the SingleClick annotation. The join-point static part
 * is built once in the static initializer, and the annotation is looked up on the first click and
 * cached in ajc$anno$0.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The click body lives in onClick_aroundBody0 and runs only if AspectSingleClick lets the wrapped
 * closure proceed.
 */
class CourseDetailFragment$8 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    final CourseDetailFragment this$0;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is set before the first click.
        ajc$preClinit();
    }

    CourseDetailFragment$8(CourseDetailFragment this$0) {
        this.this$0 = this$0;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseDetailFragment.java", CourseDetailFragment$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailFragment$8", "android.view.View", "v", "", "void"), 908);
    }

    static final void onClick_aroundBody0(CourseDetailFragment$8 ajc$this, View v, JoinPoint joinPoint) {
        // The event is recorded before the jump is attempted.
        BxsStatsUtils.recordClickEvent(ajc$this.this$0.pageName, "st", String.valueOf(ajc$this.this$0.courseId));
        // activity and freeUrl are read from the fragment when the click happens, not when the
        // listener was created.
        BxsScheme.bxsSchemeJump(ajc$this.this$0.activity, ajc$this.this$0.freeUrl);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // Packed in the order of onClick_aroundBody0's parameters: listener, view, join point.
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TrialClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Reflection runs only while the cache is empty, so normally just on the first click.
            if (annotation == null) {
                annotation = CourseDetailFragment$8.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable undeclared$) {
            // Checked throwables from the aspect or the lookup leave onClick unchanged, without
            // wrapping.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast never fails, so the original throwable propagates.
        throw (T) thrown;
    }
}
