/*
 * Unpacks the captured call arguments when AspectJ proceeds through the around advice and forwards
 * them to GossipCommentItem$1.aroundBody.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知闭包：执行被织入方法的原始逻辑
 */
public class GossipCommentItemInvoker extends AroundClosure {
	public GossipCommentItemInvoker(Object[] args){
		super(args);
	}
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		// state must hold the target, a View and the JoinPoint in that order, because a slot of
		// another type throws ClassCastException; the args passed to run are ignored and the
		// result is always null.
		GossipCommentItem$1.aroundBody((GossipCommentItem$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
