/*
 * Receives the new playback speed when it changes.
 */
package com.sollevia.audiokit;

/**
 * 播放倍速变化回调
 */
public interface PlaybackParams {
    void onSpeedChanged(float speed);
}
