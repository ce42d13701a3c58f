/*
 * AspectJ around-advice closure that, when proceeded, calls LiveUtils.navigateByType with the
 * arguments captured at construction.
 */
package com.sollevia.live.common.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveUtilsInvoker extends AroundClosure {
    /** Constructor */
    public LiveUtilsInvoker(Object[] args) {
        super(args);
    }

    /**
     * Invoke util method
     */
    @Override
    public Object run(Object[] args) {
        // Arguments come from the stored state in fixed order, not from the run parameter; index 6
        // is unboxed by Conversions.booleanValue and index 7 is the join point.
        Object[] i = this.state;
        LiveUtils.navigateByType((Context) i[0], (Integer) i[1], (String) i[2], (Integer) i[3], (Integer) i[4], (Integer) i[5], Conversions.booleanValue(i[6]), (JoinPoint) i[7]);
        return null;
    }
}
