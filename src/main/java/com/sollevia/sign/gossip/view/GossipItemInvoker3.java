/*
 * Forwards five captured values to GossipItem$3.aroundBody: the target, a View, a
 * BXCommunityComment, an int and the JoinPoint.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;

import com.sollevia.bxs.model.community.BXCommunityComment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕通知闭包：执行被织入方法的原始逻辑
 */
public class GossipItemInvoker3 extends AroundClosure {
	public GossipItemInvoker3(Object[] args){
		super(args);
	}
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		// state[3] holds the int boxed as an Object, and Conversions.intValue turns it back into
		// the primitive that aroundBody takes.
		GossipItem$3.aroundBody((GossipItem$3) state[0], (View) state[1], (BXCommunityComment) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
