/*
 * Wraps a saved argument array as an AspectJ around-closure so that proceeding from click advice
 * calls the handler on FriendCircleHelperDynamicView$2.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click handler with the saved state.
public class DynamicViewClickJoinPoint extends AroundClosure {
    public DynamicViewClickJoinPoint(Object[] methodArgs) {
        super(methodArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        // The state array is read by position: index 0 is the handler instance, 1 the clicked View
        // and 2 the JoinPoint; the args passed to run are not used.
        FriendCircleHelperDynamicView$2.onClickAdvice((FriendCircleHelperDynamicView$2) objects[0], (View) objects[1], (JoinPoint) objects[2]);
        return null;
    }
}
