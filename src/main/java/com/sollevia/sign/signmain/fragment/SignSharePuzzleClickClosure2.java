/*
 * AspectJ around-closure for the puzzle moments-share click: when proceeded, it calls
 * SignSharePuzzleFragment$2.runMomentsClick with its stored arguments.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignSharePuzzleClickClosure2 extends AroundClosure{
	public SignSharePuzzleClickClosure2(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots must be listener, view and join point, in the order onClick fills them.
		SignSharePuzzleFragment$2.runMomentsClick((SignSharePuzzleFragment$2)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
