package com.sollevia.live.stream.main;

/**
 * Callback fired when playback progress reaches a set time; SpeakerFragment uses it to fetch goods
 * bubbles.
 */
public interface TimeArriveListener {
    /**
     * playback progress 到达设定时间
     */
    void onTimeArrive();
}
