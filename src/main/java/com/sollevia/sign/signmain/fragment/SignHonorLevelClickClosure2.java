/*
 * AspectJ around-closure for a click body: its run method unpacks the state array captured at
 * construction and passes it to SignHonorLevelDialogFragment$2.shareToMoments.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignHonorLevelClickClosure2 extends AroundClosure{
	public SignHonorLevelClickClosure2(Object[] paramObjects) {
		super(paramObjects);
	}

	@Override public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		// The state must hold the listener, the view and the join point in that order, or these
		// casts throw ClassCastException.
		SignHonorLevelDialogFragment$2.shareToMoments((SignHonorLevelDialogFragment$2)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
		return null;
	}
}
