/*
 * Data-free marker event whose type alone signals that a surface was created.
 */
package com.sollevia.wybx.module.livevideo.event;

public class ActionSurfaceCreatedEvent {
    public ActionSurfaceCreatedEvent() {
    }
}
