/*
 * Each prepare releases the old MediaPlayer, tells the view it served onReleased, then makes a new
 * one for the new view. Every listener first checks that its MediaPlayer is still the current one,
 * so late events of a released player reach no view. The static onPause, onResume and
 * releaseAllVideos act only on that current view.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the one MediaPlayer all list players share; starting one
 * player stops the one that played before.
 */
public class GSYVideoManager {

    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private GSYVideoView current;
    private boolean needMute;
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public GSYVideoView getCurrentPlayer() {
        return current;
    }

    /**
     * Stops what plays now and prepares url for player; the player hears about each step.
     */
    public void prepare(final GSYVideoView player, String url) {
        releasePlayer();
        current = player;
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                if (m == mediaPlayer) {
                    setNeedMute(needMute);
                    player.onPrepared();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                if (m == mediaPlayer) {
                    player.onAutoCompletion();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                if (m == mediaPlayer) {
                    player.onError(what, extra);
                }
                return true;
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer m, int what, int extra) {
                if (m == mediaPlayer) {
                    player.onInfo(what);
                }
                return false;
            }
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            player.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setDisplay(Surface surface) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                // released
            }
        }
    }

    private void releasePlayer() {
        GSYVideoView old = current;
        current = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (old != null) {
            old.onReleased();
        }
    }

    public static void onPause() {
        GSYVideoManager m = instance();
        if (m.current != null) {
            m.current.onVideoPause();
        }
    }

    public static void onResume() {
        GSYVideoManager m = instance();
        if (m.current != null) {
            m.current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        instance().releasePlayer();
    }

    /**
     * No player is ever shown full screen here, so there is nothing to come back from.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
