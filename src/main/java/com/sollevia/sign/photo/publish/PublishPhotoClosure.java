/*
 * When the single-click aspect proceeds, this closure unpacks the activity and join point from its
 * state array and runs publishMoments.
 */
package com.sollevia.sign.photo.publish;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PublishPhotoClosure extends AroundClosure {

	public PublishPhotoClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PublishPhotoActivity.publishMoments((PublishPhotoActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
