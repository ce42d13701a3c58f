package com.sollevia.course.coursedetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PackagePurchaseDetailDialog1Closure extends AroundClosure {
	public PackagePurchaseDetailDialog1Closure(Object[] args) {
		super(args);
	}

	// Runs the original onClick body with the captured target, view and join point
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state holds target, clicked view and join point in this order; the array given to the
		// constructor must match.
		PackagePurchaseDetailDialog$1.onClickAdvice((PackagePurchaseDetailDialog$1) state[0],
				(View) state[1], (JoinPoint) state[2]);
		// Returns null because the wrapped click handler returns nothing.
		return null;
	}
}
