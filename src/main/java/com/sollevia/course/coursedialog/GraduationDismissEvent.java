/*
 * Empty event posted on the default EventBus each time the graduation dialog closes.
 */
package com.sollevia.course.coursedialog;

public class GraduationDismissEvent {


    public GraduationDismissEvent() {
    }
}
