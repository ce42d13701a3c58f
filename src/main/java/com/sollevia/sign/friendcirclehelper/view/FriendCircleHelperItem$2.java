/*
 * Routes a tap on the download button through the single-click aspect, which decides whether item
 * event 105 is sent with the row's position. A static initializer builds the method-execution
 * static part once. Each onClick wraps that part, this listener and the view into a join point and
 * pairs it with a closure over the same three values. It then passes both, with the method's
 * @SingleClick annotation, to AspectSingleClick.singleClick.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

class FriendCircleHelperItem$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint;
    private static Annotation clickAnnotation;
    final FriendCircleHelperItem item;
    static {
        initJoinPoints();
    }
    FriendCircleHelperItem$2(FriendCircleHelperItem item) {
        this.item = item;
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("FriendCircleHelperItem.java", FriendCircleHelperItem$2.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.sign.friendcirclehelper.view.FriendCircleHelperItem$2", "android.view.View", "v", "", "void"), 328);
    }

    // 切面放行后执行的实际点击逻辑
    static final void handleClick(FriendCircleHelperItem$2 listener, View view, JoinPoint joinPoint) {
        listener.item.obtainEvent(105).arg1(listener.item.getPosition()).sendToTarget();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] closureArgs = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ItemClickJoinPoint(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // The annotation is read by reflection only on the first click and kept in the
                // static field, so later clicks skip the lookup.
                annotation = FriendCircleHelperItem$2.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave onClick unchanged
     * without a throws clause; the RuntimeException return type only lets the caller write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
