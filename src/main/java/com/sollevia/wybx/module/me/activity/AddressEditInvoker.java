/*
 * Holds a suspended call to CommonAddressEditActivity.saveAddress so that AspectJ around-advice
 * can resume it. run ignores its arguments and replays the saved activity and join point.
 */
package com.sollevia.wybx.module.me.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure for CommonAddressEditActivity.saveAddress
public class AddressEditInvoker extends AroundClosure {
	public AddressEditInvoker(Object[] state) {
		super(state);
	}

	@Override 
	public Object run(Object[] args) {
		Object[] stateArgs = this.state;
		CommonAddressEditActivity.saveAddress((CommonAddressEditActivity) stateArgs[0], (JoinPoint) stateArgs[1]);
		return null;
	}
}
