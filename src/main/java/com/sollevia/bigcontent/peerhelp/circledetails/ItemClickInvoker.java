package com.sollevia.bigcontent.peerhelp.circledetails;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure that runs the woven click handler body of the item's listener
public class ItemClickInvoker extends AroundClosure {
    public ItemClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the join point, in that order. The casts
        // depend on that order.
        Object[] state = this.state;
        PeerHelpCircleDetailsItem.AnonymousClass1.onClick_aroundBody0((PeerHelpCircleDetailsItem.AnonymousClass1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
