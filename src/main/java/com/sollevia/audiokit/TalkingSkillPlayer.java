package com.sollevia.audiokit;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;

import rx.Observable;

/**
 * 话术音频播放器（单例，同一时间只放一条）：play 返回的 Observable 在开始播放时发出 true，播放完成时结束，出错时报错
 */
public class TalkingSkillPlayer {
    private static TalkingSkillPlayer instance;

    private MediaPlayer mediaPlayer;
    private float playSpeed = 1.0f;

    public static synchronized TalkingSkillPlayer getTalkingSkillInstance() {
        if (instance == null) {
            instance = new TalkingSkillPlayer();
        }
        return instance;
    }

    public Observable<Boolean> play(final AudioPlayConfig config) {
        return Observable.create(subscriber -> {
            stopPlay();
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            try {
                player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(config.getStreamType()).build());
                player.setDataSource(config.getUrl());
                player.setLooping(config.isLooping());
                player.setVolume(config.getLeftVolume(), config.getRightVolume());
                player.setOnCompletionListener(mp -> {
                    if (!subscriber.isUnsubscribed()) subscriber.onCompleted();
                });
                player.setOnErrorListener((mp, what, extra) -> {
                    if (!subscriber.isUnsubscribed()) subscriber.onError(new IllegalStateException("audio play error " + what + "/" + extra));
                    return true;
                });
                player.prepare();
                playSpeed = config.getPlaySpeed();
                applySpeed(player);
                player.start();
                subscriber.onNext(true);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void setPlaySpeed(float speed) {
        playSpeed = speed;
        if (mediaPlayer != null) {
            applySpeed(mediaPlayer);
        }
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void applySpeed(MediaPlayer player) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                boolean playing = player.isPlaying();
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(playSpeed));
                if (!playing) player.pause();
            } catch (IllegalStateException ignored) {
            }
        }
    }
}
