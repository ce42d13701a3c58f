package com.sollevia.course.event;

/**
 * EventBus: a free course was taken; the course home reloads its free-course section.
 */
public class FreeCourseReceivedEvent {
}
