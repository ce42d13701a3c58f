/*
 * Holds the immutable settings for one audio playback, built through a fluent Builder that starts
 * from either a url or a raw resource of the app. The Builder's defaults are no looping, stream
 * type 3, full volume on both channels and speed 1.0. build copies every field into a new config,
 * so later Builder changes do not reach configs that are already built.
 */
package com.sollevia.audiokit;

import android.content.Context;

/**
 * 单条音频的播放参数：地址、是否循环、音频流类型、左右声道音量、播放速度
 */
public class AudioPlayConfig {
    private final String url;
    private final boolean looping;
    private final int streamType;
    private final float leftVolume;
    private final float rightVolume;
    private final float playSpeed;
    /**
     * Set only by res. AudioPlayer uses a non-null context to choose the context-and-uri data
     * source over the plain path.
     */
    private final Context context;

    private AudioPlayConfig(Builder builder) {
        context = builder.context;
        url = builder.url;
        looping = builder.looping;
        streamType = builder.streamType;
        leftVolume = builder.leftVolume;
        rightVolume = builder.rightVolume;
        playSpeed = builder.playSpeed;
    }

    public static Builder url(String url) {
        return new Builder(url);
    }

    /**
     * A raw resource of the app: its android.resource uri, opened through the given context.
     */
    public static Builder res(Context context, int rawResId) {
        Builder builder = new Builder("android.resource://" + context.getPackageName() + "/" + rawResId);
        builder.context = context;
        return builder;
    }

    /**
     * The context to open the url through, or null for a plain path or http url.
     */
    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLooping() {
        return looping;
    }

    public int getStreamType() {
        return streamType;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }

    public float getPlaySpeed() {
        return playSpeed;
    }

    public static class Builder {
        private final String url;
        private boolean looping;
        private int streamType = 3; // AudioManager.STREAM_MUSIC
        private float leftVolume = 1.0f;
        private float rightVolume = 1.0f;
        private float playSpeed = 1.0f;
        private Context context;

        /**
         * Package-private, so callers outside the package start through url or res.
         */
        Builder(String url) {
            this.url = url;
        }

        public Builder looping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public Builder streamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        /**
         * Passed to MediaPlayer.setVolume, which expects a value from 0.0 to 1.0.
         */
        public Builder leftVolume(float leftVolume) {
            this.leftVolume = leftVolume;
            return this;
        }

        public Builder rightVolume(float rightVolume) {
            this.rightVolume = rightVolume;
            return this;
        }

        /**
         * AudioPlayer.play does not apply this value; TalkingSkillPlayer reads it in onPrepared
         * and sets it on the player.
         */
        public Builder playSpeed(float playSpeed) {
            this.playSpeed = playSpeed;
            return this;
        }

        public AudioPlayConfig build() {
            return new AudioPlayConfig(this);
        }
    }
}
