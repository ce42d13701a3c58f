/*
 * Lets single-click advice proceed by calling StartClickListener.onClickAspect with the listener,
 * view and JoinPoint held in state, in that order; returns null.
 */
package com.sollevia.live.platform.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClickClosure extends AroundClosure {
    public StartClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartClickListener.onClickAspect((StartClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
