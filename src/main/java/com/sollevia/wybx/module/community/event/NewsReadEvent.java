/*
 * Event with no fields; only its posted type carries meaning.
 */
package com.sollevia.wybx.module.community.event;

public class NewsReadEvent {
    public NewsReadEvent() {
    }
}
