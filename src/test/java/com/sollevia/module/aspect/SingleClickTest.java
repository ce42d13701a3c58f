/*
 * Listener builds by hand the join point that AspectJ weaving would produce for an @SingleClick
 * onClick. It passes that join point to AspectSingleClick's advice, which decides whether the
 * closure runs body and counts a click. The tests tap one view twice, two views once each, and one
 * view after backdating the time stored on it, then check the count.
 */
package com.sollevia.module.aspect;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.module.aspectj.annotation.SingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The single-click guard as the woven listeners of the app call it (AspectSingleClick.aspectOf()
 * .singleClick with the listener's join point): a second tap on a view within the interval is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleClickTest {

    /** A click listener woven the way the app's listeners are. */
    static class Listener implements View.OnClickListener {
        /**
         * The static part is built once in the static block and shared by every click. It
         * describes the method-execution join point of onClick(View), so the advice sees the same
         * signature a woven listener gives it.
         */
        private static final JoinPoint.StaticPart staticPart;
        int clicks;

        static {
            Factory factory = new Factory("SingleClickTest.java", Listener.class);
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sollevia.module.aspect.SingleClickTest$Listener",
                            "android.view.View", "v", "", "void"), 1);
        }

        /**
         * The listener's real work; it runs only when the advice proceeds through the closure.
         */
        static void body(Listener listener, View view) {
            listener.clicks++;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            try {
                JoinPoint jp = Factory.makeJP(staticPart, this, this, view);
                // The state array holds the listener, the view and the join point; run unpacks the
                // first two to call body.
                AroundClosure closure = new AroundClosure(new Object[]{this, view, jp}) {
                    @Override
                    public Object run(Object[] state) {
                        body((Listener) state[0], (View) state[1]);
                        return null;
                    }
                };
                // Linking the closure to the join point makes proceed() on the returned join point
                // call the closure's run, and through it body.
                ProceedingJoinPoint pjp = closure.linkClosureAndJoinPoint(69648);
                // The annotation is read from the method by reflection, so the advice gets the
                // same SingleClick values the method declares.
                Annotation annotation = Listener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                AspectSingleClick.aspectOf().singleClick(pjp, (SingleClick) annotation);
            } catch (Throwable t) {
                // onClick cannot throw checked exceptions, so anything thrown by the advice is
                // rethrown unchecked and fails the test.
                throw new RuntimeException(t);
            }
        }
    }

    @Test
    public void secondTapWithinTheIntervalIsDropped() {
        View button = new View(ApplicationProvider.getApplicationContext());
        Listener listener = new Listener();
        listener.onClick(button);
        // The second tap comes straight after the first on the same view, so the advice drops it
        // and the count stays 1.
        listener.onClick(button);
        assertEquals(1, listener.clicks);
    }

    @Test
    public void anotherViewIsTimedOnItsOwn() {
        View first = new View(ApplicationProvider.getApplicationContext());
        View second = new View(ApplicationProvider.getApplicationContext());
        Listener listener = new Listener();
        listener.onClick(first);
        // The last tap time is stored per view, so the first tap on a second view is not measured
        // against the first view.
        listener.onClick(second);
        assertEquals(2, listener.clicks);
    }

    @Test
    public void tapAfterTheIntervalPasses() {
        View button = new View(ApplicationProvider.getApplicationContext());
        Listener listener = new Listener();
        listener.onClick(button);
        // the last accepted tap is kept on the view: move it back past the interval
        button.setTag(com.sollevia.module.R.id.single_click_time, System.currentTimeMillis() - 1500);
        // The second tap is measured against the backdated time stored on the view, so the advice
        // lets it through and the count reaches 2.
        listener.onClick(button);
        assertEquals(2, listener.clicks);
    }
}
