/*
 * AspectJ around-closure whose run method passes the stored listener, view and join point to
 * SignMainNewFragment$2.onClickBody.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignMainNewClickClosure2 extends AroundClosure {
	public SignMainNewClickClosure2(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order listener, view, join point must match the array given to the constructor.
		SignMainNewFragment$2.onClickBody((SignMainNewFragment$2)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
