/*
 * AspectJ around-closure whose run ignores its own arguments and passes its stored state
 * (listener, view and join point) to the listener's click body.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = state;
        SignRankView$2.onClickBody((SignRankView$2) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
