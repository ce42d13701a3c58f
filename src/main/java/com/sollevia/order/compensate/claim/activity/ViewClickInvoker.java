/*
 * Runs the click handler for an AspectJ around advice: run ignores its argument and unpacks the
 * state array, passing slot 0 as the listener, slot 1 as the clicked View and slot 2 as the
 * JoinPoint to ClaimGuideV2Activity$1$1.handleClick, then returns null.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickInvoker extends AroundClosure {

    public ViewClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] ajc$values = state;
        ClaimGuideV2Activity$1$1.handleClick((ClaimGuideV2Activity$1$1) ajc$values[0], (View) ajc$values[1], (JoinPoint) ajc$values[2]);
        return null;
    }
}
