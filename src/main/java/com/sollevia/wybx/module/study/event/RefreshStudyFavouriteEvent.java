/*
 * Carries no data; the event's type alone is the signal.
 */
package com.sollevia.wybx.module.study.event;

public class RefreshStudyFavouriteEvent {
}
