/*
 * Click listener for the fragment's wechat text view. It wraps the real body in
 * SignSharePuzzleClickClosure3 and gives it to AspectSingleClick.singleClick together with
 * onClick's @SingleClick annotation. If the aspect proceeds, runWeChatClick shares a container
 * snapshot through shareHelper.shareWeChat and then reports the share.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import java.lang.annotation.Annotation;

import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.aspectj.annotation.SingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SignSharePuzzleFragment$3 implements View.OnClickListener
{
	/**
	 * Created once when the class initializes. It describes onClick(View) executions and is shared
	 * by all clicks.
	 */
	private static JoinPoint.StaticPart joinPointStaticPart;
	/**
	 * Read reflectively on the first click only. After that, the cached value is passed to the
	 * aspect.
	 */
	private static Annotation clickAnnotation;
	final SignSharePuzzleFragment fragment;

	static
	{
		initStaticPart();
	}

	SignSharePuzzleFragment$3(SignSharePuzzleFragment fragment)
	{
		this.fragment = fragment;
	}

	private static void initStaticPart()
	{
		Factory factory = new Factory("SignSharePuzzleFragment.java", SignSharePuzzleFragment$3.class);
		joinPointStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.sollevia.sign.signmain.fragment.SignSharePuzzleFragment$3",
						"android.view.View", "v", "", "void"), 160);
	}
	
	/**
	 * A null snapshot skips both the share and the report. A non-null one leads to a second
	 * getShareBitmap call, whose result is the bitmap actually shared.
	 */
	static final void runWeChatClick(SignSharePuzzleFragment$3 listener, View view, JoinPoint joinPoint)
	{
		if (listener.fragment.getShareBitmap() != null)
		{
			listener.fragment.shareHelper.shareWeChat(listener.fragment.getShareBitmap());
			listener.fragment.reportSharePicture();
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
			// The closure receives the state in the slot order its run method expects: listener,
			// view, join point.
			ProceedingJoinPoint proceedingJoinPoint = new SignSharePuzzleClickClosure3(closureArgs).linkClosureAndJoinPoint(69648);
			
			Annotation annotation = clickAnnotation;
			if (annotation == null)
			{
				clickAnnotation = SignSharePuzzleFragment$3.class.getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);
				annotation = clickAnnotation;
			}
			aspect.singleClick(proceedingJoinPoint, (SingleClick)annotation);
			
			return;
		}
		catch (Throwable throwable)
		{
			// Lets a checked throwable leave onClick, whose signature declares none, without being
			// wrapped.
			throw rethrow(throwable);
		}
	}

	/**
	 * The erased cast makes this a plain rethrow. Returning RuntimeException only lets callers use
	 * throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
