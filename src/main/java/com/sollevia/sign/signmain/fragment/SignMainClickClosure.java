package com.sollevia.sign.signmain.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for SignMainFragment$2. The state holds only two slots, listener then join
 * point, with no view.
 */
public class SignMainClickClosure extends AroundClosure {

    public SignMainClickClosure(Object[] paramObjects) {
        super(paramObjects);
    }
    
    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        SignMainFragment$2.handleClick((SignMainFragment$2) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
        return null;
    }

}
