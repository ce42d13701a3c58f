package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original click handler with the saved state.
public class ItemClickJoinPoint extends AroundClosure {
    public ItemClickJoinPoint(Object[] methodArgs) {
        super(methodArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        // The casts rely on the saved state order: handler instance, clicked view, then join
        // point. Arguments passed to run are ignored.
        FriendCircleHelperItem$2.handleClick((FriendCircleHelperItem$2) objects[0], (View) objects[1], (JoinPoint) objects[2]);
        return null;
    }
}
