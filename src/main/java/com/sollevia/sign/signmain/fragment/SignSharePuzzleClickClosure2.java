package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the puzzle Moments share. State slots must be listener, view and join
 * point, matching onClick.
 */
public class SignSharePuzzleClickClosure2 extends AroundClosure{
	public SignSharePuzzleClickClosure2(Object[] paramObjects) {
		super(paramObjects);
	}

	@Override public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SignSharePuzzleFragment$2.runMomentsClick((SignSharePuzzleFragment$2)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
		return null;
	}
}
