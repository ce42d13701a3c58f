package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for SignMainNewFragment$2. State slots are listener, view and join point,
 * in that order.
 */
public class SignMainNewClickClosure2 extends AroundClosure {
	public SignMainNewClickClosure2(Object[] paramObjects) {
		super(paramObjects);
	}

	@Override public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SignMainNewFragment$2.onClickBody((SignMainNewFragment$2)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
		return null;
	}
}
