/*
 * A list-item video view built on the GSY standard player that draws its own cover, duration
 * label, play icon and loading animation on top of the base controls. init(String, int) or
 * init(String, int, long) configures the source through GSYVideoOptionBuilder with touch gestures
 * off and sound muted or audio focus given up. The base player moves through its UI states by
 * calling the changeUiTo* overrides, and each one sets the play icon and the loading animation for
 * that state. playIconShown, set by showPlay, decides whether the icon comes back in the idle,
 * completed and error states.
 */
package com.sollevia.module.ui.videoforitem;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.TimeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sollevia.module.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 视频播放控件
 */
public class ItemVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Used as the play tag for both init overloads and as the log tag.
     */
    private static final String TAG = ItemVideoPlayer.class.getSimpleName();

    private TextView timeText;
    private ImageView coverImage;
    private RelativeLayout bottomMask;
    private ImageView playIcon;
    private ImageView loadingImage;
    private CardView cardContainer;

    private AnimationDrawable loadingAnimation;

    private OnVideoClickListener videoClickListener;

    /**
     * Starts true, so the icon is shown in idle, complete and error states until showPlay(false)
     * is called.
     */
    private boolean playIconShown = true;

    public interface OnVideoClickListener {

        void onVideoClick();
    }

    public ItemVideoPlayer(Context context) {
        super(context);
    }

    public ItemVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the cover in the thumbnail image view bound in init(Context), so it needs a layout
     * that has already been inflated.
     */
    public void loadCoverImage(String cover) {
        WYImageLoader.getInstance().display(getContext(),
                cover,
                coverImage);
    }

    public void showBottomMask(boolean canShow) {
        bottomMask.setVisibility(canShow ? VISIBLE : GONE);
    }

    /**
     * A null time hides the label. A value is formatted as minutes and seconds, so 75000 ms shows
     * "01:15".
     */
    public void setTime(Long time) {
        if (time == null) {
            timeText.setVisibility(GONE);
        } else {
            timeText.setVisibility(VISIBLE);
            // The pattern has no hour field, so the hours drop out: 3723000 ms (1 h 2 min 3 s)
            // shows "02:03".
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            // Formatting in UTC stops the device time zone offset from being added to the
            // duration.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            timeText.setText(TimeUtils.millis2String(time, formatter));
        }
    }

    public void setRadius(float radius) {
        cardContainer.setRadius(radius);
    }

    public void setPalyIcon(int imageResId) {
        playIcon.setImageResource(imageResId);
    }

    /**
     * Assumes the icon sits directly inside a FrameLayout, because the cast throws otherwise. The
     * new size is written into the existing layout params object.
     */
    public void setPlayIconSize(int width, int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playIcon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }

    /**
     * 展示播放按钮
     */
    public void showPlay(boolean canShow) {
        // Stored so that later state changes (normal, complete, error) can restore the same
        // choice.
        playIconShown = canShow;
        playIcon.setVisibility(playIconShown ? VISIBLE : GONE);
    }

    /**
     * 显示视频加载中
     */
    public void showLoading() {
        loadingImage.setVisibility(VISIBLE);
        // The animation starts only when the loading view's background is a frame animation. Any
        // other background is just made visible.
        if (loadingImage.getBackground() instanceof AnimationDrawable) {
            loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
            loadingAnimation.start();
        }
    }

    /**
     * 隐藏加载中
     */
    public void hideLoading() {
        loadingImage.setVisibility(GONE);
        // Stops and forgets only the animation that showLoading started, so a second call just
        // hides the view again.
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_video;
    }

    @Override
    protected void init(Context context) {
        // The views are looked up after the base class has inflated the layout returned by
        // getLayoutId.
        super.init(context);
        timeText = findViewById(R.id.tv_item_video_time);
        coverImage = findViewById(R.id.thumbImage);
        loadingImage = findViewById(R.id.iv_item_video_loading);
        playIcon = findViewById(R.id.iv_item_video_play);
        bottomMask = findViewById(R.id.rl_item_video_time);
        cardContainer = findViewById(R.id.cv_video_container);

        // -1 is the player's initial state before any state was set
        if (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            // In idle, error or completed states the thumbnail and play icon start visible. Any
            // other state hides the thumbnail, as if a video were already under way.
            mThumbImageViewLayout.setVisibility(VISIBLE);
            playIcon.setVisibility(VISIBLE);
        } else {
            mThumbImageViewLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Only for render types other than TEXTURE, the thumbnail is made INVISIBLE once a surface
        // exists so that it does not cover the video.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null &&
                    mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
    }

    public void setOnVideoClickListener(OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    /**
     * Replaces the base click handling completely. A tap only notifies the listener, and nothing
     * happens when none is set.
     */
    @Override
    public void onClick(View view) {
        if (videoClickListener != null) {
            videoClickListener.onVideoClick();
        }
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Clearing these flags after the base logic means a drag on the surface never seeks,
        // changes volume or changes brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * Left empty, so a double tap does nothing instead of the base double-tap behaviour.
     */
    @Override
    protected void touchDoubleUp() {
    }

    @Override
    protected void onGankAudio() {
        super.onGankAudio();
        // After the base audio-focus-loss handling, focus is also given up explicitly here.
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    /**
     * Sets up a muted, non-cached source for the list item at the given position. With
     * setReleaseWhenLossAudio(true), playback is released when audio focus is lost.
     */
    public void init(String url, int position) {
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setReleaseWhenLossAudio(true)
                .setPlayTag(TAG)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mute is set again once preparation is done, and audio focus is given up
                        // so that other audio apps keep playing.
                        GSYVideoManager.instance().setNeedMute(true);
                        if (mAudioManager != null) {
                            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
                        }
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        // Muting already at the start of preparation keeps the first frames
                        // silent.
                        super.onStartPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                })
                .build(this);
    }

    /**
     * Same setup as the two-argument init, but it starts at seekTime. These callbacks do not set
     * mute themselves.
     */
    public void init(String url, int position, long seekTime) {
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setReleaseWhenLossAudio(true)
                .setPlayTag(TAG)
                .setPlayPosition(position)
                .setSeekOnStart(seekTime)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (mAudioManager != null) {
                            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
                        }
                    }
                })
                .build(this);
    }

    @Override
    protected void changeUiToPlayingShow() {
        LogUtils.e(TAG, "changeUiToPlayingShow");
        super.changeUiToPlayingShow();
        // While playing, the icon and the loading animation are both hidden. Most other
        // changeUiTo* overrides repeat this pair of calls for their own state.
        playIcon.setVisibility(GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        LogUtils.e(TAG, "changeUiToPlayingBufferingShow");
        super.changeUiToPlayingBufferingShow();
        playIcon.setVisibility(GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToCompleteShow() {
        LogUtils.e(TAG, "changeUiToCompleteShow");
        super.changeUiToCompleteShow();
        // On completion the icon comes back only if showPlay left it enabled.
        playIcon.setVisibility(playIconShown ? VISIBLE : GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToNormal() {
        LogUtils.e(TAG, "changeUiToNormal");
        super.changeUiToNormal();
        playIcon.setVisibility(playIconShown ? VISIBLE : GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToPreparingShow() {
        LogUtils.e(TAG, "changeUiToPreparingShow");
        super.changeUiToPreparingShow();
        playIcon.setVisibility(GONE);
        // Preparing is the one "show" state that runs the loading animation.
        showLoading();
    }

    @Override
    protected void changeUiToPauseShow() {
        LogUtils.e(TAG, "changeUiToPauseShow");
        super.changeUiToPauseShow();
        playIcon.setVisibility(GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToError() {
        LogUtils.e(TAG, "changeUiToError");
        // Unlike the other overrides, this does not call the base method. It only sets the icon,
        // stops loading and shows the thumbnail again.
        playIcon.setVisibility(playIconShown ? VISIBLE : GONE);
        hideLoading();
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    @Override
    protected void changeUiToPlayingClear() {
        LogUtils.e(TAG, "changeUiToPlayingClear");
        super.changeUiToPlayingClear();
        playIcon.setVisibility(GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToPauseClear() {
        LogUtils.e(TAG, "changeUiToPauseClear");
        super.changeUiToPauseClear();
        playIcon.setVisibility(GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        LogUtils.e(TAG, "changeUiToPlayingBufferingClear");
        super.changeUiToPlayingBufferingClear();
        playIcon.setVisibility(GONE);
        // Buffering in the clear variant shows loading, whereas the show variant hides it.
        showLoading();
    }

    @Override
    protected void changeUiToClear() {
        LogUtils.e(TAG, "changeUiToClear");
        super.changeUiToClear();
        playIcon.setVisibility(GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToPrepareingClear() {
        LogUtils.e(TAG, "changeUiToPrepareingClear");
        super.changeUiToPrepareingClear();
        playIcon.setVisibility(GONE);
        hideLoading();
    }

    @Override
    protected void changeUiToCompleteClear() {
        LogUtils.e(TAG, "changeUiToCompleteClear");
        super.changeUiToCompleteClear();
        playIcon.setVisibility(playIconShown ? VISIBLE : GONE);
        hideLoading();
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
    }
}
