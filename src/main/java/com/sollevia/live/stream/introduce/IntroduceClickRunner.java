/*
 * AspectJ around-closure for a captured click: run ignores its argument and forwards the three
 * saved state entries to IntroduceFragment$2.handleClick.
 */
package com.sollevia.live.stream.introduce;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntroduceClickRunner extends AroundClosure {
    public IntroduceClickRunner(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IntroduceFragment$2.handleClick((IntroduceFragment$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
