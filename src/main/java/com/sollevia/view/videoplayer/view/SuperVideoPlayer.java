/*
 * Video player view that stacks a SuperVideoView, a bottom PlayBackMediaController and a centred
 * loading and retry layer, all built in init. A main-looper handler drives two runnables: one
 * refreshes the controller's progress every 500 ms while playing, and one hides the controller 3 s
 * after the last touch or play when auto-hide is on. Controller buttons call goOnPlay, pausePlay
 * and seeking here, while media events update the views and are passed on to VideoPlayCallback.
 * playFinish records that playback reached the end, so the next play restarts from 0.
 */
package com.sollevia.view.videoplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.view.videoplayer.mediacontroller.MediaControl;
import com.sollevia.view.videoplayer.mediacontroller.PlayBackMediaController;
import com.sollevia.view.videoplayer.model.Video;

/**
 * 视频播放器: SuperVideoView播放, 底部PlayBackMediaController控制 (播放/暂停, 拖动进度, 切换横竖屏),
 * 中间是加载中/重试视图. 播放事件通过VideoPlayCallback交给页面.
 */
public class SuperVideoPlayer extends RelativeLayout {
    /**
     * Milliseconds between progress refreshes.
     */
    private static final int PROGRESS_INTERVAL = 500;
    /**
     * Milliseconds before the controller hides during playback.
     */
    private static final int AUTO_HIDE_DELAY = 3000;

    /**
     * Main-looper handler so the runnables can touch views; every post and removal goes through
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SuperVideoView videoView;
    private PlayBackMediaController controller;
    private ProgressBar progressView;
    private TextView retryView;

    private VideoPlayCallback videoPlayCallback;
    private boolean autoHideController;
    private boolean playFinish;
    private int pageType = 1;
    private int displayAspectRatio = 1;
    /** 拖动进度时暂存的位置(0-100), 松手后跳过去 */
    private int draggingProgress = -1;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reschedules while playing or not yet finished. The loop stops when pause,
            // completion, error, close or detach removes the callback.
            if (videoView.isPlaying() || !playFinish) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable hideController = () -> {
        // Hides only during playback, so a paused player keeps its controls.
        if (videoView.isPlaying()) {
            controller.setVisibility(GONE);
        }
    };

    public SuperVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        videoView = new SuperVideoView(context);
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        // Added first, so the controller and centre layer added later draw on top of the video.
        addView(videoView, videoParams);

        controller = new PlayBackMediaController(context);
        LayoutParams controllerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        controllerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(controller, controllerParams);

        FrameLayout center = new FrameLayout(context);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        center.addView(progressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        retryView = new TextView(context);
        retryView.setText("\u21bb");
        retryView.setTextSize(36);
        retryView.setTextColor(Color.WHITE);
        retryView.setVisibility(GONE);
        // Tapping retry hides the button and leaves reloading to the callback's onRetry.
        retryView.setOnClickListener(v -> {
            retryView.setVisibility(GONE);
            if (videoPlayCallback != null) {
                videoPlayCallback.onRetry();
            }
        });
        center.addView(retryView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        controller.setMediaControl(new MediaControl.MediaControlCallback() {
            @Override
            public void onPlayTurn() {
                // One button toggles; pausing this way also shows the controller and cancels
                // auto-hide.
                if (videoView.isPlaying()) {
                    pausePlay(true);
                } else {
                    goOnPlay();
                }
            }

            @Override
            public void onPageTurn() {
                if (videoPlayCallback != null) {
                    videoPlayCallback.onSwitchPageType();
                }
            }

            @Override
            public void onProgressTurn(int state, int progress) {
                // State 0 cancels a drag, state 1 records the position while dragging, and state 2
                // seeks on release. For example, 30 on a 200000 ms video seeks to 60000 ms.
                if (state == 0) {
                    draggingProgress = -1;
                } else if (state == 1) {
                    draggingProgress = progress;
                } else if (state == 2 && draggingProgress >= 0) {
                    int duration = videoView.getDuration();
                    if (duration > 0) {
                        // The long product keeps duration times progress from overflowing int on
                        // long videos.
                        videoView.seekTo((int) ((long) duration * draggingProgress / 100));
                    }
                    draggingProgress = -1;
                    // Refreshes the bar at once instead of waiting for the next tick.
                    updateProgress();
                }
            }
        });

        videoView.setOnPreparedListener(mp -> {
            // Hides the spinner once prepared, then shows it again only between buffering start
            // and end.
            progressView.setVisibility(GONE);
            mp.setOnInfoListener((player, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    progressView.setVisibility(VISIBLE);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    progressView.setVisibility(GONE);
                }
                // Returning false reports the info event as not handled.
                return false;
            });
        });
        videoView.setOnCompletionListener(mp -> {
            // Marks the end so the next goOnPlay restarts from the beginning.
            playFinish = true;
            handler.removeCallbacks(progressUpdater);
            controller.setVisibility(VISIBLE);
            // Shows the controls and sets them to the end state with the full duration.
            controller.playFinish(videoView.getDuration());
            if (videoPlayCallback != null) {
                videoPlayCallback.onPlayFinish();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progressUpdater);
            progressView.setVisibility(GONE);
            controller.setPlayState(1);
            if (videoPlayCallback != null) {
                videoPlayCallback.onError(what);
            }
            // Returning true marks the error as handled by this listener.
            return true;
        });
    }

    public void setVideoPlayCallback(VideoPlayCallback videoPlayCallback) {
        this.videoPlayCallback = videoPlayCallback;
    }

    /**
     * 播放中3秒不碰屏幕时收起控制条
     */
    public void setAutoHideController(boolean autoHideController) {
        this.autoHideController = autoHideController;
        // Turning auto-hide off cancels any pending hide and shows the controls right away.
        if (!autoHideController) {
            handler.removeCallbacks(hideController);
            controller.setVisibility(VISIBLE);
        }
    }

    /**
     * @param pageType 0 横屏全屏, 1 竖屏小屏
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
        controller.setPageType(pageType);
    }

    /**
     * @param ratio 1 按视频比例缩放, 2 铺满; 由外面设好宽高后调用
     */
    public void setDisplayAspectRatio(int ratio) {
        this.displayAspectRatio = ratio;
        // Relies on the RelativeLayout params that init gave the video view when adding it.
        LayoutParams params = (LayoutParams) videoView.getLayoutParams();
        if (ratio == 2) {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
        } else {
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = LayoutParams.MATCH_PARENT;
        }
        videoView.setLayoutParams(params);
    }

    /**
     * 播放video, 从seekTo毫秒处开始
     */
    public void loadMultipleVideo(Video video, long seekTo) {
        // A missing video, URL object or address returns without changing any state.
        if (video == null || video.getVideoUrl() == null || video.getVideoUrl().getFormatUrl() == null) {
            return;
        }
        playFinish = false;
        retryView.setVisibility(GONE);
        // The spinner stays until the prepared listener hides it.
        progressView.setVisibility(VISIBLE);
        videoView.setVideoPath(video.getVideoUrl().getFormatUrl());
        if (seekTo > 0) {
            // Seeks before start, with the position cast to int milliseconds.
            videoView.seekTo((int) seekTo);
        }
        goOnPlay();
    }

    private void goOnPlay() {
        // After a finish, play starts again from 0 instead of staying at the end.
        if (playFinish) {
            playFinish = false;
            videoView.seekTo(0);
        }
        videoView.start();
        controller.setPlayState(0);
        // Removing first keeps a single progress loop even when play is pressed twice.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
        // Restarts the auto-hide timer on every play.
        scheduleHide();
    }

    /**
     * @param isShowController 暂停后是否显示控制条
     */
    public void pausePlay(boolean isShowController) {
        videoView.pause();
        controller.setPlayState(1);
        handler.removeCallbacks(progressUpdater);
        // With false, a pending hide still runs, but it hides nothing because playback has
        // stopped.
        if (isShowController) {
            handler.removeCallbacks(hideController);
            controller.setVisibility(VISIBLE);
        }
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public boolean isPlayFinish() {
        return playFinish;
    }

    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void resetSeekBar() {
        controller.setProgressBar(0, 0);
        controller.setPlayProgressTxt(0, 0);
    }

    /**
     * @param isShow    是否显示加载中
     * @param showRetry 是否显示重试 (点击重试回调onRetry)
     */
    public void showProgressView(boolean isShow, boolean showRetry) {
        progressView.setVisibility(isShow ? VISIBLE : GONE);
        retryView.setVisibility(showRetry ? VISIBLE : GONE);
    }

    /**
     * 停止播放并释放
     */
    public void close() {
        // Cancels both runnables and anything else posted before the video stops.
        handler.removeCallbacksAndMessages(null);
        // onVideoClose runs before the stop, so it can still read the play position.
        if (videoPlayCallback != null) {
            videoPlayCallback.onVideoClose();
        }
        videoView.stopPlayback();
        controller.setPlayState(1);
        // onCloseVideo comes after the stop and the controller reset.
        if (videoPlayCallback != null) {
            videoPlayCallback.onCloseVideo();
        }
    }

    private void updateProgress() {
        int duration = videoView.getDuration();
        int position = videoView.getCurrentPosition();
        // A non-positive duration skips the update, which also avoids dividing by zero.
        if (duration > 0) {
            // Percent of the duration played: 45000 ms of 180000 ms gives 25. The long cast keeps
            // position times 100 from overflowing.
            controller.setProgressBar((long) position * 100 / duration, videoView.getBufferPercentage());
            controller.setPlayProgressTxt(position, duration);
        }
    }

    private void scheduleHide() {
        // Any earlier pending hide is dropped, so the 3 s always count from the latest call.
        handler.removeCallbacks(hideController);
        if (autoHideController) {
            handler.postDelayed(hideController, AUTO_HIDE_DELAY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Any touch start on the player or its children shows the controls and restarts the
            // hide timer. Returning the superclass result still passes touches on to the children.
            controller.setVisibility(VISIBLE);
            scheduleHide();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending runnables so none of them run against a detached view.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Page-side listener for player events; onError receives the MediaPlayer what code.
     */
    public interface VideoPlayCallback {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();

        void onError(int what);

        void onBackClick();

        void onVideoClose();

        void onShareClick();

        void onRetry();
    }
}
