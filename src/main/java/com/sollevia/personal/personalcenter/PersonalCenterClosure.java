package com.sollevia.personal.personalcenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterClosure extends AroundClosure {
    public PersonalCenterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Runs the woven method body of the fragment with its join point
        Object[] state = this.state;
        // state[0] must be the fragment and state[1] its join point. run always returns null.
        PersonalCenterFragment.invokeAroundBody((PersonalCenterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
