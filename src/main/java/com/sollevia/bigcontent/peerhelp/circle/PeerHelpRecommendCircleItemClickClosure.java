/*
 * An AspectJ around-closure for a recommended-circle item click. run ignores its argument and
 * replays the click from the stored handler, view and join point in slots 0 to 2, then returns
 * null.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerHelpRecommendCircleItemClickClosure extends AroundClosure
{
    public PeerHelpRecommendCircleItemClickClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PeerHelpRecommendCircleItem$1.onClick((PeerHelpRecommendCircleItem$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
