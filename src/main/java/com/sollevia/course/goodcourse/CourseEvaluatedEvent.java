package com.sollevia.course.goodcourse;

/**
 * EventBus: a course or training-camp evaluation was submitted; course screens reload their evaluations.
 */
public class CourseEvaluatedEvent {
}
