/*
 * Unpacks the captured target, View and JoinPoint from state and forwards them to
 * GossipItem$1.aroundBody when the advice proceeds.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知闭包：执行被织入方法的原始逻辑
 */
public class GossipItemInvoker extends AroundClosure {
	public GossipItemInvoker(Object[] args){
		super(args);
	}
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		// Only the state captured by the constructor is used, not the args of run, and the advice
		// always gets null back.
		GossipItem$1.aroundBody((GossipItem$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
