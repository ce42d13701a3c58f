/*
 * Carries the arguments of an intercepted item click for AspectJ around advice. run unpacks them
 * in fixed slot order (0 the CourseAnswerFragment$1 listener, 1 the view, 2 the boxed position, 3
 * the join point) and calls the static onItemClick.
 */
package com.sollevia.course.courseanswer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseAnswerClickRunner extends AroundClosure {public CourseAnswerClickRunner(Object[] args) { super(args); }
  @Override public Object run(Object[] args) { Object[] state = this.state;CourseAnswerFragment$1.onItemClick((CourseAnswerFragment$1) state[0],(View)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]); return null; }
}
