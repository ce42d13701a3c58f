package com.sollevia.live.platform.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run expects state as {listener, view, joinPoint} for LivePlayBackActivity$1.onClickBody. The
 * args parameter is ignored.
 */
public class PlayBackClosure extends AroundClosure {
    public PlayBackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LivePlayBackActivity$1.onClickBody((LivePlayBackActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
