/*
 * Lets around-advice proceed into the click handling of TrainingCampCourseDetailFragment$1,
 * passing on the instance, clicked view and join point held in the closure state.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseDetailFragmentClickClosure extends AroundClosure {
    public CourseDetailFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must be instance, view, join point; the run arguments are not used.
        TrainingCampCourseDetailFragment$1.handleDyClick((TrainingCampCourseDetailFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
