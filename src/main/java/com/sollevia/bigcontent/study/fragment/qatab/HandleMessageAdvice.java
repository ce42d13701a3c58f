package com.sollevia.bigcontent.study.fragment.qatab;

import android.os.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original body of the advised method with the captured fragment, message and join point.
public class HandleMessageAdvice extends AroundClosure {
  public HandleMessageAdvice(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    // state holds the fragment, message and join point in that order. If that order changes, these
    // casts fail.
    Object[] state = this.state;
    MvpQATabFragment.handleFollowQuestion((MvpQATabFragment)state[0],(Message)state[1],(JoinPoint)state[2]);
    return null;
  }
}
