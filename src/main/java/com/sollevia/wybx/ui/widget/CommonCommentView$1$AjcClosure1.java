/*
 * Carries the click listener, its view and its AspectJ join point in its state array, so the
 * aspect can run the click body later through run.
 */
package com.sollevia.wybx.ui.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonCommentView$1$AjcClosure1 extends AroundClosure {

  public CommonCommentView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonCommentView$1.onClick_aroundBody0((CommonCommentView$1) state[0], (View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
