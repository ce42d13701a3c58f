package com.sollevia.course.courseanswer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseAnswerViewRunner extends AroundClosure {public CourseAnswerViewRunner(Object[] args) { super(args); }
  /**
   * state holds [listener, view, join point], and onViewClick is replayed from it. The run
   * argument is ignored.
   */
  @Override public Object run(Object[] args) { Object[] state = this.state;CourseAnswerFragment$2.onViewClick((CourseAnswerFragment$2) state[0],(View)state[1],(JoinPoint)state[2]); return null; }
}
