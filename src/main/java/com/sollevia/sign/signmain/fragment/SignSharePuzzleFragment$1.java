package com.sollevia.sign.signmain.fragment;

import android.view.View;

import java.lang.annotation.Annotation;

import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.aspectj.annotation.SingleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the save button. Its real body is runSaveClick, which is reached only through
 * SignSharePuzzleClickClosure1 when AspectSingleClick lets the click proceed.
 */
class SignSharePuzzleFragment$1 implements View.OnClickListener
{
	private static JoinPoint.StaticPart joinPointStaticPart;
	private static Annotation clickAnnotation;
	final SignSharePuzzleFragment fragment;

	static
	{
		// The static part is built once when the class loads and is shared by every instance.
		initStaticPart();
	}

	SignSharePuzzleFragment$1(SignSharePuzzleFragment paramSignSharePuzzleFragment)
	{
		fragment = paramSignSharePuzzleFragment;
	}

	private static void initStaticPart()
	{
		Factory factory = new Factory("SignSharePuzzleFragment.java", SignSharePuzzleFragment$1.class);
		// The signature strings name this class's onClick(View v). They must be updated if the
		// class, method or parameter is renamed.
		joinPointStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.sollevia.sign.signmain.fragment.SignSharePuzzleFragment$1",
						"android.view.View", "v", "", "void"), 145);
	}
	
	/**
	 * Saves nothing when the capture returns null.
	 */
	static final void runSaveClick(SignSharePuzzleFragment$1 paramSignSharePuzzleFragment, View paramView, JoinPoint paramJoinPoint)
	{
		if (paramSignSharePuzzleFragment.fragment.getShareBitmap() != null) {
			paramSignSharePuzzleFragment.fragment.shareHelper.saveShareBitmap(paramSignSharePuzzleFragment.fragment.getShareBitmap());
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
			SignSharePuzzleClickClosure1 localSignSharePuzzleClickClosure1 = new SignSharePuzzleClickClosure1(arrayOfObject);
			ProceedingJoinPoint localProceedingJoinPoint = localSignSharePuzzleClickClosure1.linkClosureAndJoinPoint(69648);
			
			Annotation localAnnotation2 = clickAnnotation;
			if (localAnnotation2 == null)
			{
				// The annotation is looked up by reflection once and then cached. Concurrent first
				// calls only repeat the same lookup.
				Annotation localAnnotation1 = SignSharePuzzleFragment$1.class.getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);
				clickAnnotation = localAnnotation1;
				localAnnotation2 = clickAnnotation;
			}
			localAspectSingleClick.singleClick(localProceedingJoinPoint, (SingleClick)localAnnotation2);
			
			return;
		}
		catch (Throwable localThrowable)
		{
			// rethrow passes any Throwable from the aspect out unchanged, even though onClick
			// declares none.
			throw rethrow(localThrowable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
