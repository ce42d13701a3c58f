package com.sollevia.audiokit.playback;

import android.support.v4.media.session.MediaSessionCompat;

import com.sollevia.audiokit.PlaybackParams;

/**
 * Interface representing a media playback implementation.
 */
public interface Playback {
    void start();

    /**
     * ExoPlayerPlayback releases its player here whatever notifyListeners is.
     */
    void stop(boolean notifyListeners);

    void setState(int state);

    /**
     * ExoPlayerPlayback returns PlaybackStateCompat state constants here.
     */
    int getState();

    boolean isConnected();

    boolean isPlaying();

    /**
     * Get the latest playback position.
     */
    long getCurrentStreamPosition();

    /**
     * Set the latest playback position.
     */
    void updateLastKnownStreamPosition();

    long getBufferedPosition();

    /**
     * ExoPlayerPlayback resumes when the id matches the current one and a player exists, and
     * prepares the new source otherwise.
     */
    void play(MediaSessionCompat.QueueItem item);

    void pause();

    void seekTo(long position);

    /**
     * playbackParams is notified once the player reports the new speed.
     */
    void speed(float speed, PlaybackParams playbackParams);

    void setCallback(Callback callback);

    /**
     * @param mediaId being set as the current media item.
     */
    void setCurrentMediaId(String mediaId);

    /**
     * @return mediaId of current item or null.
     */
    String getCurrentMediaId();

    long getDuration();

    float getSpeed();

    interface Callback {
        /**
         * On current music completed.
         */
        void onCompletion();

        /**
         * ExoPlayerPlayback calls this only with a positive duration, right before onPlayerReady.
         */
        void setCurrentMediaDuration(String mediaId, long duration);

        /**
         * On player ready with a known duration.
         */
        void onPlayerReady();

        /**
         * on Playback status changed
         * Implementations can use this callback to update
         * playback state on the media sessions.
         */
        void onPlaybackStatusChanged(int state);

        /**
         * @param error description of the playback error
         */
        void onError(String error);

        /**
         * @param mediaId being currently played
         */
        void setCurrentMediaId(String mediaId);
    }
}
