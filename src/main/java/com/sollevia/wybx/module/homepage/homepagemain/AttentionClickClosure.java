package com.sollevia.wybx.module.homepage.homepagemain;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that invokes the woven attentionClick body of HomePageOthersFragment.
 */
class AttentionClickClosure extends AroundClosure {

    AttentionClickClosure(Object[] state) {
        super(state);
    }

    /**
     * state holds, in this order, the fragment and the join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] closureState = state;
        HomePageOthersFragment.handleAttentionClick((HomePageOthersFragment) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
