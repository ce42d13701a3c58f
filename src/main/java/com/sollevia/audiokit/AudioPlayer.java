/*
 * Plays one audio at a time per instance, on a fresh MediaPlayer each time. play returns an
 * Observable whose subscription stops the current audio, then sets up and prepares a new player
 * synchronously, and emits true once it has started. The completion and error listeners end the
 * Observable later. stopPlay releases the player and clears the mediaPlayer field, which
 * getMediaPlayer and subclasses read.
 */
package com.sollevia.audiokit;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import rx.Observable;

/**
 * 两个常驻播放器：背景音乐一个、音效一个，各自同一时间只放一条。play 返回的 Observable 在开始播放时发出 true，
 * 播放完成时结束，出错时报错；getMediaPlayer 给调用方调正在放的那条的音量
 */
public class AudioPlayer {
    private static AudioPlayer backgroundMusicInstance;
    private static AudioPlayer soundEffectInstance;

    protected MediaPlayer mediaPlayer;

    public static synchronized AudioPlayer getBackgroundMusicInstance() {
        if (backgroundMusicInstance == null) {
            backgroundMusicInstance = new AudioPlayer();
        }
        return backgroundMusicInstance;
    }

    public static synchronized AudioPlayer getSoundEffectInstance() {
        if (soundEffectInstance == null) {
            soundEffectInstance = new AudioPlayer();
        }
        return soundEffectInstance;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public Observable<Boolean> play(final AudioPlayConfig config) {
        // Nothing happens until subscription, and each subscription restarts playback from
        // scratch.
        return Observable.create(subscriber -> {
            stopPlay();
            MediaPlayer player = new MediaPlayer();
            // Stored before setup, so a player whose setup fails below is still reachable for the
            // next stopPlay to release.
            mediaPlayer = player;
            try {
                player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(config.getStreamType()).build());
                if (config.getContext() != null) {
                    player.setDataSource(config.getContext(), Uri.parse(config.getUrl()));
                } else {
                    player.setDataSource(config.getUrl());
                }
                player.setLooping(config.isLooping());
                player.setVolume(config.getLeftVolume(), config.getRightVolume());
                player.setOnCompletionListener(mp -> {
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                });
                player.setOnErrorListener((mp, what, extra) -> {
                    if (!subscriber.isUnsubscribed()) subscriber.onError(new IllegalStateException("audio play error " + what + "/" + extra));
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                });
                // The blocking prepare runs on the subscribing thread, so a network url holds that
                // thread until the player is ready.
                player.prepare();
                // Runs after prepare and before start, the point at which subclasses may set
                // playback parameters.
                onPrepared(player, config);
                player.start();
                subscriber.onNext(true);
            } catch (Exception e) {
                // Any setup failure, such as a bad url or an IOException from prepare, ends the
                // Observable with that error.
                subscriber.onError(e);
            }
        });
    }

    /** 准备好之后、开始播放之前调用，子类在这里设置它自己的播放参数 */
    protected void onPrepared(MediaPlayer player, AudioPlayConfig config) {
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException on a player that was never prepared or is in
                // an error state. The exception is ignored so that release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
