/*
 * Holds a LiveAudienceOverActivity and a JoinPoint as closure state so advice can proceed into
 * LiveAudienceOverActivity.onClickAspect; run ignores its argument and returns null.
 */
package com.sollevia.live.platform.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudienceOverClosure extends AroundClosure {
    public AudienceOverClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveAudienceOverActivity.onClickAspect((LiveAudienceOverActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
