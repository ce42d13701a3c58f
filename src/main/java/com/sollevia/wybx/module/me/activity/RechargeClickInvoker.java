/*
 * Lets AspectJ around-advice resume the recharge item-click body. run ignores its arguments and
 * unpacks the saved state array as listener, clicked view, boxed position and join point.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure for the item click handler of RechargeActivity
public class RechargeClickInvoker extends AroundClosure {
	public RechargeClickInvoker(Object[] state) {
		super(state);
	}

	@Override 
	public Object run(Object[] args) {
		Object[] stateArgs = this.state;
		// The position is stored boxed in the Object array, so Conversions.intValue unboxes it
		// before the call.
		RechargeActivity$1.onItemClickBody((RechargeActivity$1) stateArgs[0], (View) stateArgs[1], Conversions.intValue(stateArgs[2]), (JoinPoint) stateArgs[3]);
		return null;
	}
}
