package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;

/**
 * Stand-in for the Pili player SDK's PLVideoTextureView (com.pili.pldroid.player, not served), with the
 * SDK 2 listener shapes its caller sets (the SDK's PLOn*Listener types, here nested): plays its path on the
 * platform VideoView and passes prepared, info, size, buffering, completion and error events on (a platform
 * error reaches onError as -1, the SDK's unknown-error code).
 */
public class PLVideoTextureView extends FrameLayout {

    public interface PLOnPreparedListener { void onPrepared(int preparedTime); }
    public interface PLOnInfoListener { void onInfo(int what, int extra); }
    public interface PLOnErrorListener { boolean onError(int errorCode); }
    public interface PLOnCompletionListener { void onCompletion(); }
    public interface PLOnBufferingUpdateListener { void onBufferingUpdate(int percent); }
    public interface PLOnVideoSizeChangedListener { void onVideoSizeChanged(int width, int height); }

    private final VideoView videoView;
    private PLOnPreparedListener onPreparedListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    private long openedAt;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            mp.setOnBufferingUpdateListener((p, percent) -> {
                if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(percent);
            });
            mp.setOnVideoSizeChangedListener((p, width, height) -> {
                if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(width, height);
            });
            if (onPreparedListener != null) onPreparedListener.onPrepared((int) (System.currentTimeMillis() - openedAt));
        });
    }

    /** The platform view plays with its own settings: the options (timeouts, codec) are not applied. */
    public void setAVOptions(AVOptions options) {
    }

    /** The platform view keeps the video's own aspect ratio. */
    public void setDisplayAspectRatio(int ratio) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        videoView.setOnInfoListener(listener == null ? null : (mp, what, extra) -> {
            listener.onInfo(what, extra);
            return true;
        });
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        videoView.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion());
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        videoView.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(-1));
    }

    public void setVideoPath(String path) {
        openedAt = System.currentTimeMillis();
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

    public boolean isPlaying() {
        return videoView.isPlaying();
    }
}
