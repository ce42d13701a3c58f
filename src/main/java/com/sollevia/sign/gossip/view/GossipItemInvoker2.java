/*
 * Proceeds for a join point with no View argument, so state carries only the GossipItem$2 target
 * and the JoinPoint.
 */
package com.sollevia.sign.gossip.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知闭包：执行被织入方法的原始逻辑
 */
public class GossipItemInvoker2 extends AroundClosure {
	public GossipItemInvoker2(Object[] args){
		super(args);
	}
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		// Index 1 is the JoinPoint here, unlike the three-slot closures in the same package.
		GossipItem$2.aroundBody((GossipItem$2) state[0], (JoinPoint) state[1]);
		return null;
	}
}
