package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the puzzle save click. State slots must be listener, view and join
 * point, matching the array built in onClick.
 */
public class SignSharePuzzleClickClosure1 extends AroundClosure {
	public SignSharePuzzleClickClosure1(Object[] paramObjects) {
		super(paramObjects);
	}

	@Override public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SignSharePuzzleFragment$1.runSaveClick((SignSharePuzzleFragment$1)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
		return null;
	}
}
