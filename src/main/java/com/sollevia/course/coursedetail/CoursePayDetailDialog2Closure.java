package com.sollevia.course.coursedetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CoursePayDetailDialog2Closure extends AroundClosure {
	public CoursePayDetailDialog2Closure(Object[] args) {
		super(args);
	}

	// Runs the original onClick body with the captured target, view and join point
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state holds target, clicked view and join point in that order; the constructor's array
		// must match.
		CoursePayDetailDialog$2.performClick((CoursePayDetailDialog$2) state[0], (View) state[1],
				(JoinPoint) state[2]);
		// Returns null because the wrapped click handler returns nothing.
		return null;
	}
}
