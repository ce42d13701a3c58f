package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

/**
 * Stand-in for the Pili player SDK's PLVideoView (com.pili.pldroid.player, not served): plays its path on the platform
 * VideoView and passes the platform player's info, size, buffering, seek, completion and error events to the Pili
 * listeners (a platform error reaches onError as -1, the SDK's unknown-error code).
 */
public class PLVideoView extends FrameLayout {
    private final PLMediaPlayer player = new PLMediaPlayer();
    private final VideoView videoView;
    private PLMediaPlayer.OnInfoListener onInfoListener;
    private PLMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private PLMediaPlayer.OnSeekCompleteListener onSeekCompleteListener;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(player, what, extra));
    }

    private void onPrepared(MediaPlayer mp) {
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(player, width, height);
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(player, percent);
        });
        mp.setOnSeekCompleteListener(p -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(player);
        });
    }

    /** The platform view plays with its own settings: the options (timeouts, codec) are not applied. */
    public void setAVOptions(AVOptions options) {
    }

    /** The platform view keeps the video's own aspect ratio. */
    public void setDisplayAspectRatio(int ratio) {
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(PLMediaPlayer.OnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        videoView.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(player));
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        videoView.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(player, -1));
    }

    public void setVideoPath(String path) {
        videoView.setVideoPath(path);
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
    }
}
