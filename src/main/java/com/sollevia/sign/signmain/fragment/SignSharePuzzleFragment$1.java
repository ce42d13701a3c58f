/*
 * Click listener that SignSharePuzzleFragment attaches to its download text view. Each click
 * builds a join point, wraps the real body in SignSharePuzzleClickClosure1 and hands it to
 * AspectSingleClick.singleClick. If the aspect proceeds, runSaveClick saves a snapshot of the
 * fragment's container through shareHelper.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import java.lang.annotation.Annotation;

import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.aspectj.annotation.SingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SignSharePuzzleFragment$1 implements View.OnClickListener
{
	/**
	 * Describes the execution of onClick(View). It is built once in the static initializer and
	 * reused for every click.
	 */
	private static JoinPoint.StaticPart joinPointStaticPart;
	private static Annotation clickAnnotation;
	final SignSharePuzzleFragment fragment;

	static
	{
		initStaticPart();
	}

	SignSharePuzzleFragment$1(SignSharePuzzleFragment fragment)
	{
		this.fragment = fragment;
	}

	private static void initStaticPart()
	{
		Factory factory = new Factory("SignSharePuzzleFragment.java", SignSharePuzzleFragment$1.class);
		joinPointStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.sollevia.sign.signmain.fragment.SignSharePuzzleFragment$1",
						"android.view.View", "v", "", "void"), 145);
	}
	
	/**
	 * Takes a snapshot first and does nothing if it is null. A non-null result triggers a second
	 * getShareBitmap call, which rebuilds the drawing cache before saving.
	 */
	static final void runSaveClick(SignSharePuzzleFragment$1 listener, View view, JoinPoint joinPoint)
	{
		if (listener.fragment.getShareBitmap() != null) {
			listener.fragment.shareHelper.saveShareBitmap(listener.fragment.getShareBitmap());
		}
	}
	
	// The click body runs through the single-click aspect instead of being called directly
	@Override
	@SingleClick
	public void onClick(View view)
	{
		try
		{
			JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
			
			AspectSingleClick aspect = AspectSingleClick.aspectOf();
			Object[] closureArgs = new Object[3];
			closureArgs[0] = this;
			closureArgs[1] = view;
			closureArgs[2] = joinPoint;
			// The closure's state array is what the closure later casts back by index, so the
			// three assignments above must keep this order.
			ProceedingJoinPoint proceedingJoinPoint = new SignSharePuzzleClickClosure1(closureArgs).linkClosureAndJoinPoint(69648);
			
			Annotation annotation = clickAnnotation;
			if (annotation == null)
			{
				clickAnnotation = SignSharePuzzleFragment$1.class.getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);
				annotation = clickAnnotation;
			}
			aspect.singleClick(proceedingJoinPoint, (SingleClick)annotation);
			
			return;
		}
		catch (Throwable throwable)
		{
			// Any Throwable, checked ones included, leaves onClick unchanged and unwrapped.
			throw rethrow(throwable);
		}
	}

	/**
	 * The unchecked cast to T is erased, so the original throwable is thrown as is. The
	 * RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
