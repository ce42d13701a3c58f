/*
 * Lets AspectJ around advice run BaseHomePageFragment.onAttentionClick_aroundBody0: run unpacks
 * the closure state, calls that method and returns null.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that invokes the woven method body of BaseHomePageFragment.
 */
public class BaseHomePageFragmentAspect extends AroundClosure {

    public BaseHomePageFragmentAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array must hold the fragment, a boxed boolean and the JoinPoint at indices 0,
        // 1 and 2; the args parameter is unused.
        Object[] closureState = state;
        BaseHomePageFragment.onAttentionClick_aroundBody0((BaseHomePageFragment) closureState[0],
                Conversions.booleanValue(closureState[1]), (JoinPoint) closureState[2]);
        return null;
    }
}
