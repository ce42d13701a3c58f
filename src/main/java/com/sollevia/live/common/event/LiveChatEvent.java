/*
 * A marker event that carries no data; its type alone identifies it.
 */
package com.sollevia.live.common.event;

public class LiveChatEvent {

    public LiveChatEvent() {
    }
}
