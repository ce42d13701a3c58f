/*
 * AspectJ around-closure for the puzzle third share click: when proceeded, it calls
 * SignSharePuzzleFragment$3.runWeChatClick with its stored arguments.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignSharePuzzleClickClosure3 extends AroundClosure {
	public SignSharePuzzleClickClosure3(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots must be listener, view and join point, in the order onClick fills them.
		SignSharePuzzleFragment$3.runWeChatClick((SignSharePuzzleFragment$3)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
