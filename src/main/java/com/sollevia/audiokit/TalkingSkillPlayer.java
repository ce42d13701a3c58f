/*
 * Extends AudioPlayer with one shared instance that can pause, resume and change the speed of the
 * current audio. The speed from each config is kept in playSpeed and applied after prepare.
 * setPlaySpeed reapplies it to the player in use.
 */
package com.sollevia.audiokit;

import android.media.MediaPlayer;
import android.os.Build;

/**
 * 话术音频播放器（单例，同一时间只放一条）：在 AudioPlayer 的播放之上加暂停、继续和倍速
 */
public class TalkingSkillPlayer extends AudioPlayer {
    /**
     * A separate instance from the background music and sound effect players, so it has its own
     * MediaPlayer.
     */
    private static TalkingSkillPlayer instance;

    private float playSpeed = 1.0f;

    public static synchronized TalkingSkillPlayer getTalkingSkillInstance() {
        if (instance == null) {
            instance = new TalkingSkillPlayer();
        }
        return instance;
    }

    @Override
    protected void onPrepared(MediaPlayer player, AudioPlayConfig config) {
        playSpeed = config.getPlaySpeed();
        applySpeed(player);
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

    private void applySpeed(MediaPlayer player) {
        // Below API 23 (M), setPlaybackParams does not exist, so the speed is kept but not
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                boolean playing = player.isPlaying();
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(playSpeed));
                // Setting params with a non-zero speed on a prepared or paused player starts
                // playback, so the player is paused again if it was not playing before.
                if (!playing) player.pause();
            } catch (IllegalStateException ignored) {
            }
        }
    }
}
