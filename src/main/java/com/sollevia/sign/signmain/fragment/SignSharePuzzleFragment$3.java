package com.sollevia.sign.signmain.fragment;

import android.view.View;

import java.lang.annotation.Annotation;

import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.aspectj.annotation.SingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the WeChat button. Its body is runWeChatClick, reached through
 * SignSharePuzzleClickClosure3 when AspectSingleClick proceeds.
 */
class SignSharePuzzleFragment$3 implements View.OnClickListener
{
	private static JoinPoint.StaticPart joinPointStaticPart;
	private static Annotation clickAnnotation;
	final SignSharePuzzleFragment fragment;

	static
	{
		// Runs once per class load, so all instances share one static part.
		initStaticPart();
	}

	SignSharePuzzleFragment$3(SignSharePuzzleFragment paramSignSharePuzzleFragment)
	{
		fragment = paramSignSharePuzzleFragment;
	}

	private static void initStaticPart()
	{
		Factory factory = new Factory("SignSharePuzzleFragment.java", SignSharePuzzleFragment$3.class);
		// The signature strings must follow this class's onClick(View v) if it is renamed.
		joinPointStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.sollevia.sign.signmain.fragment.SignSharePuzzleFragment$3",
						"android.view.View", "v", "", "void"), 160);
	}
	
	/**
	 * The share is reported only when a bitmap exists, and only after it has been handed to
	 * shareWeChat.
	 */
	static final void runWeChatClick(SignSharePuzzleFragment$3 paramSignSharePuzzleFragment, View paramView, JoinPoint paramJoinPoint)
	{
		if (paramSignSharePuzzleFragment.fragment.getShareBitmap() != null)
		{
			paramSignSharePuzzleFragment.fragment.shareHelper.shareWeChat(paramSignSharePuzzleFragment.fragment.getShareBitmap());
			paramSignSharePuzzleFragment.fragment.reportSharePicture();
		}
	}
	
	// The click body runs through the single-click aspect instead of being called directly
	@Override
	@SingleClick
	public void onClick(View paramView)
	{
		try
		{
			JoinPoint localJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, paramView);
			
			AspectSingleClick localAspectSingleClick = AspectSingleClick.aspectOf();
			Object[] arrayOfObject = new Object[3];
			arrayOfObject[0] = this;
			arrayOfObject[1] = paramView;
			arrayOfObject[2] = localJoinPoint;
			SignSharePuzzleClickClosure3 localSignSharePuzzleClickClosure3 = new SignSharePuzzleClickClosure3(arrayOfObject);
			ProceedingJoinPoint localProceedingJoinPoint = localSignSharePuzzleClickClosure3.linkClosureAndJoinPoint(69648);
			
			Annotation localAnnotation2 = clickAnnotation;
			if (localAnnotation2 == null)
			{
				// Cached after the first reflective lookup. A race between threads only repeats
				// the lookup.
				Annotation localAnnotation1 = SignSharePuzzleFragment$3.class.getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);
				clickAnnotation = localAnnotation1;
				localAnnotation2 = clickAnnotation;
			}
			localAspectSingleClick.singleClick(localProceedingJoinPoint, (SingleClick)localAnnotation2);
			
			return;
		}
		catch (Throwable localThrowable)
		{
			// The generic cast in rethrow lets a checked Throwable leave onClick as it is, without
			// wrapping.
			throw rethrow(localThrowable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
