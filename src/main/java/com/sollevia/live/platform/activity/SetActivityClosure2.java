/*
 * Closure whose run calls LiveSetActivity.doLiveStart with the activity at state[0] and the
 * JoinPoint at state[1], ignoring its argument and returning null.
 */
package com.sollevia.live.platform.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetActivityClosure2 extends AroundClosure {
    public SetActivityClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveSetActivity.doLiveStart((LiveSetActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
