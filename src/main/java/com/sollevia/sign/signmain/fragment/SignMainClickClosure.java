/*
 * AspectJ around-closure that replays a captured click by passing its stored listener and join
 * point to SignMainFragment$2.handleClick.
 */
package com.sollevia.sign.signmain.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignMainClickClosure extends AroundClosure {

    public SignMainClickClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are read here, the listener and then the join point; the call takes no
        // view.
        SignMainFragment$2.handleClick((SignMainFragment$2) state[0], (JoinPoint) state[1]);
        return null;
    }

}
