/*
 * Data-free marker event whose type alone signals that video was shown.
 */
package com.sollevia.wybx.module.livevideo.event;

public class VideoShownEvent {

    public VideoShownEvent() {
    }
}
