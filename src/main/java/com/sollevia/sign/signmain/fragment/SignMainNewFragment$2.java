/*
 * Click listener that, when the click goes ahead, asks the owning fragment's presenter for the
 * sign calendar and records a click statistic. onClick does not run that work directly: it packs
 * the receiver, the clicked view and a per-call join point into a closure, and passes it with the
 * method's SingleClick annotation to the AspectSingleClick advice, which controls whether the call
 * proceeds.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

class SignMainNewFragment$2 implements View.OnClickListener {
	private static JoinPoint.StaticPart joinPointStaticPart;
	private static Annotation singleClickAnnotation;

	static {
		initJoinPoint();
	}

	private static void initJoinPoint() {
		Factory factory = new Factory("SignMainNewFragment.java", SignMainNewFragment$2.class);
		// Built once at class load and shared by every click; onClick only adds the per-call
		// receiver and argument to it.
		joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.sign.signmain.fragment.SignMainNewFragment$2", "android.view.View", "v", "", "void"), 495);
	}

	final SignMainNewFragment fragment;

	SignMainNewFragment$2(SignMainNewFragment fragment) {
		this.fragment = fragment;
	}

	// 点击的实际逻辑，由单击切面调用
	static final void onClickBody(SignMainNewFragment$2 target, View v, JoinPoint joinPoint) {
		target.fragment.getPresenter().getPublicWelfareSignCalendar();
		BxsStatsUtils.recordClickEvent(target.fragment.tag, "lxqd");
	}

	@Override
	@SingleClick
	public void onClick(View v) {
		try {
			ProceedingJoinPoint proceedingJoinPoint = new SignMainNewClickClosure2(new Object[]{this, v, Factory.makeJP(joinPointStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648);
			Annotation annotation = singleClickAnnotation;
			// The annotation is looked up by reflection on the first click only, then kept in the
			// static field for later clicks.
			if (annotation == null) {
				annotation = SignMainNewFragment$2.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
				singleClickAnnotation = annotation;
			}
			AspectSingleClick.aspectOf().singleClick(proceedingJoinPoint, (SingleClick) annotation);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows anything from the advice or body, checked exceptions included, without wrapping:
	 * the cast to T is erased at runtime. The RuntimeException return type lets the catch block
	 * end in a throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
