package com.sollevia.poc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven method body of the activity.
public class DoubleRecordMainActivityInvoker extends AroundClosure {

    public DoubleRecordMainActivityInvoker(Object[] aii) {
        super(aii);
    }

    /**
     * Ignores args. Slot 0 of state is the activity and slot 1 the join point. Always returns
     * null.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DoubleRecordMainActivity.togglePlayback((DoubleRecordMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
