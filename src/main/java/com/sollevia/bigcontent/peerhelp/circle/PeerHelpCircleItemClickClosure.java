/*
 * An AspectJ around-closure for a circle item click. run ignores its own argument and replays the
 * click from the stored state, which holds the handler, the clicked view and the join point in
 * slots 0 to 2. It always returns null.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerHelpCircleItemClickClosure extends AroundClosure
{
    public PeerHelpCircleItemClickClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PeerHelpCircleItem$1.onClick((PeerHelpCircleItem$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
