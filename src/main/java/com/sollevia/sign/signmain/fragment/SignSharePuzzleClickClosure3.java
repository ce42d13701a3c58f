package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the puzzle WeChat share. State slots must be listener, view and join
 * point, matching onClick.
 */
public class SignSharePuzzleClickClosure3 extends AroundClosure {
	public SignSharePuzzleClickClosure3(Object[] paramObjects) {
		super(paramObjects);
	}

	@Override public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SignSharePuzzleFragment$3.runWeChatClick((SignSharePuzzleFragment$3)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
		return null;
	}
}
