/*
 * Carries the activity and join point into AspectJ's around-closure. When the aspect proceeds, run
 * ignores its arguments and calls publishGossip with the saved pair.
 */
package com.sollevia.sign.gossip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishGossipClosure extends AroundClosure {

  public PublishGossipClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] savedState = state;  // activity and join point passed to the constructor
    PublishGossipActivity.publishGossip((PublishGossipActivity) savedState[0], (JoinPoint) savedState[1]);
    return null;
  }
}
