/*
 * Event with no fields or logic; its type is the only signal.
 */
package com.sollevia.wybx.event;

public class LivePayUpdateEvent {
    public LivePayUpdateEvent() {
    }
}
