/*
 * Resign-card listener that, when the click goes ahead, asks the owning fragment's presenter for
 * the interrupted-sign info. onResignCardClick wraps the receiver and a per-call join point in a
 * closure, and passes it with its SingleClick annotation to the AspectSingleClick advice, which
 * controls whether the call proceeds.
 */
package com.sollevia.sign.signmain.fragment;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.sign.signmain.view.SignCalendarDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

class SignMainNewFragment$3 implements SignCalendarDialog.ResignCardClickListener {
	private static JoinPoint.StaticPart joinPointStaticPart;
	private static Annotation singleClickAnnotation;

	static {
		initJoinPoint();
	}

	private static void initJoinPoint() {
		Factory factory = new Factory("SignMainNewFragment.java", SignMainNewFragment$3.class);
		// The signature has no parameter types, matching onResignCardClick, so the per-call join
		// point carries only the receiver.
		joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResignCardClick", "com.sollevia.sign.signmain.fragment.SignMainNewFragment$3", "", "", "", "void"), 785);
	}

	final SignMainNewFragment fragment;

	SignMainNewFragment$3(SignMainNewFragment fragment) {
		this.fragment = fragment;
	}

	// 点击的实际逻辑，由单击切面调用
	static final void onResignCardClickBody(SignMainNewFragment$3 target, JoinPoint joinPoint) {
		target.fragment.getPresenter().getInterruptSignInfo();
	}

	@Override
	@SingleClick
	public void onResignCardClick() {
		try {
			ProceedingJoinPoint proceedingJoinPoint = new SignMainNewClickClosure3(new Object[]{this, Factory.makeJP(joinPointStaticPart, this, this)}).linkClosureAndJoinPoint(69648);
			Annotation annotation = singleClickAnnotation;
			if (annotation == null) {
				// An empty Class array selects the no-argument method; the annotation found is
				// cached for later clicks.
				annotation = SignMainNewFragment$3.class.getDeclaredMethod("onResignCardClick", new Class[0]).getAnnotation(SingleClick.class);
				singleClickAnnotation = annotation;
			}
			AspectSingleClick.aspectOf().singleClick(proceedingJoinPoint, (SingleClick) annotation);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Lets any Throwable, checked or not, leave the listener unchanged, because the cast to T is
	 * erased at runtime.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
