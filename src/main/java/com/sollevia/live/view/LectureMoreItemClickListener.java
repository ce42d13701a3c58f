/*
 * Click handler for a LectureMoreItem's watch button, with its AspectJ weaving written out inside
 * the class. onClick builds a join point, wraps this listener, the view and the join point in a
 * Closure, and passes that together with the method's SingleClick annotation to
 * ClickAspect.singleClick. The click body, onClickAdvice, runs through the closure under the
 * aspect's control. The static part of the join point is built once in the static initializer, and
 * the annotation is looked up once and then cached.
 */
package com.sollevia.live.view;

import android.view.View;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aop.aspect.ClickAspect;

// Click handler woven by AspectJ; the click is routed through ClickAspect to throttle repeated clicks.
class LectureMoreItemClickListener implements View.OnClickListener {

    /**
     * The item whose obtainEvent the click body uses.
     */
    final LectureMoreItem owner;

    LectureMoreItemClickListener(LectureMoreItem owner) {
        this.owner = owner;
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("LectureMoreItem.java", LectureMoreItemClickListener.class);
        // The signature describes a public void onClick(View view) method. The final argument is
        // the source line recorded for the join point.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.live.view.LectureMoreItem$1", "android.view.View", "view", "", "void"), 92);
    }

    // Original click body, run by the aspect through the closure.
    static final void onClickAdvice(LectureMoreItemClickListener listener, View v, JoinPoint joinPoint) {
        listener.owner.obtainEvent(24577).sendToTarget();
    }

    static {
        // Runs before the field declarations below. Those have no initializers, so they do not
        // overwrite the value set here.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart onClickStaticPart;
    private static Annotation singleClickAnnotation;

    @Override
    @SingleClick(interval = 500)
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, and the clicked view
            // as its one argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);

            ClickAspect aspectOf = ClickAspect.aspectOf();
            Object[] view;
            view = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new Closure(view).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // Read by reflection on the first click and kept in the static field for later
                // clicks. The annotation carries an interval of 500.
                annotation = LectureMoreItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspectOf.singleClick(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
