/*
 * AspectJ around-closure whose run method passes the stored listener and join point to
 * SignMainNewFragment$3.onResignCardClickBody.
 */
package com.sollevia.sign.signmain.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignMainNewClickClosure3 extends AroundClosure{
	public SignMainNewClickClosure3(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = this.state;
		// Only two slots are used here, the listener and then the join point.
		SignMainNewFragment$3.onResignCardClickBody((SignMainNewFragment$3)state[0], (JoinPoint)state[1]);
		return null;
	}
}
