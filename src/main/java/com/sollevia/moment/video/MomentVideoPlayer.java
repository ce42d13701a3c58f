/*
 * Extends BxsVideoPlayer with a cover image, looping playback, double-tap likes and pause
 * tracking. setUp must be called for each video: it records the id, resets the play state, shows
 * the cover again and builds looping options with touch gestures off. onPrepared fades the cover
 * out and hides it; loadCoverImage shows it again. Every touch event passes through a gesture
 * detector whose double tap notifies an optional listener and plays a heart animation at the tap
 * point. pauseBxsVideoPlayer remembers whether video was playing so resumeBxsVideoPlayer restarts
 * only that case.
 */
package com.sollevia.moment.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.moment.R;
import com.sollevia.videokit.BxsVideoPlayer;

public class MomentVideoPlayer extends BxsVideoPlayer {
    private ImageView coverImage;
    private GestureDetector gestureDetector;
    private GestureListener gestureListener;
    /**
     * Starts true so the first playing show after construction or setUp toggles the UI once;
     * pauseBxsVideoPlayer later overwrites it with the real playing state.
     */
    private boolean wasPlaying = true;
    private Long videoId;

    public MomentVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MomentVideoPlayer(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The detector receives every touch from dispatchTouchEvent and only reacts to double
        // taps.
        gestureDetector = new GestureDetector(getContext(), new DoubleTapDetector());
        coverImage = findViewById(R.id.iv_cover);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_layout_video_view;
    }

    /**
     * Returns the base setUp result; the tag is "im-" plus the id, so id 42 gives "im-42" and a
     * null id gives "im-null".
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title, Long videoId) {
        this.videoId = videoId;
        this.wasPlaying = true;
        this.playTag = "im-" + videoId;
        // onPrepared left the cover faded to alpha 0; a new video shows it again.
        coverImage.setAlpha(1f);
        optionBuilder.setIsTouchWiget(false);
        optionBuilder.setLooping(true);
        // The options are built onto this player before the base setUp runs, so looping and
        // disabled touch gestures apply to the new video.
        optionBuilder.build(this);
        return setUp(url, cacheWithPlay, null, title);
    }

    public void setGestureListener(GestureListener listener) {
        gestureListener = listener;
    }

    @Override
    public void loadCoverImage(String url, int res) {
        // Made visible again because onPrepared leaves the cover GONE after its fade.
        coverImage.setVisibility(View.VISIBLE);
        // Glide keeps the source data on disk and shows res if the load fails.
        Glide.with(getContext()).load(url).apply(new RequestOptions().error(res).diskCacheStrategy(DiskCacheStrategy.DATA)).into(coverImage);
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        // Checked after the base click has changed the state, so only clicks that leave the player
        // playing or paused are recorded.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            BxsStatsUtils.recordClickEvent("MomentVideoFragment", "btn_bf_zt", String.valueOf(videoId));
        }
    }

    private void showLikeAnimation(final int x, final int y) {
        final ImageView imView = new ImageView(getContext());
        imView.setImageResource(R.drawable.moment_approve_red);
        // Sizes are in dp; the margins below subtract half of each so the image is centred on the
        // tap point (x, y) in this view's coordinates.
        int width = SizeUtils.dp2px(48);
        int height = SizeUtils.dp2px(59);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.setMarginStart(x - width / 2);
        params.topMargin = y - height / 2;
        params.gravity = Gravity.TOP;
        addView(imView, params);
        // Math.random() is in [0, 1), so the angle is a whole number of degrees from -20 to 19.
        imView.setRotation((float) Math.floor(Math.random() * 40 - 20));

        // Runs from 1.7 to 1.7, holding the image at 1.7x for 300 ms before it shrinks.
        ObjectAnimator xBig = ObjectAnimator.ofFloat(imView, "scaleX", 1.7f, 1.7f);
        ObjectAnimator yBig = ObjectAnimator.ofFloat(imView, "scaleY", 1.7f, 1.7f);
        AnimatorSet setBig = new AnimatorSet();
        setBig.playTogether(xBig, yBig);
        setBig.setDuration(300);

        ObjectAnimator xBack = ObjectAnimator.ofFloat(imView, "scaleX", 1.7f, 1.5f);
        ObjectAnimator yBack = ObjectAnimator.ofFloat(imView, "scaleY", 1.7f, 1.5f);
        AnimatorSet setBack = new AnimatorSet();
        setBack.playTogether(xBack, yBack);
        setBack.setDuration(200);

        ObjectAnimator xHide = ObjectAnimator.ofFloat(imView, "scaleX", 1.5f, 4.0f);
        ObjectAnimator yHide = ObjectAnimator.ofFloat(imView, "scaleY", 1.5f, 4.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imView, "alpha", 1f, 0);
        AnimatorSet setHide = new AnimatorSet();
        setHide.playTogether(xHide, yHide, alpha);
        setHide.setInterpolator(new AccelerateDecelerateInterpolator());
        setHide.setDuration(400);

        AnimatorSet anim = new AnimatorSet();
        // Total run is 300 + 200 + 400 = 900 ms: hold at 1.7x, settle to 1.5x, then grow to 4x
        // while fading out.
        anim.playSequentially(setBig, setBack, setHide);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view here keeps repeated double taps from piling up image views.
                removeView(imView);
            }
        });
        anim.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector's result is ignored, so touches still reach the base player unchanged.
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // paused is set only by pauseBxsVideoPlayer here, so only pauses made through it toggle
        // the controls.
        if (paused) {
            onClickUiToggle();
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        // Set before super runs so the base sees it during the playing show; the buffering show
        // sets it true instead.
        mHadPlay = false;
        super.changeUiToPlayingShow();
        // wasPlaying is cleared after one toggle, so a later playing show toggles only while
        // paused is set.
        if (paused || wasPlaying) {
            onClickUiToggle();
            wasPlaying = false;
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        mHadPlay = true;
        super.changeUiToPlayingBufferingShow();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Cover fades over 500 ms and then goes GONE; setUp restores its alpha for the next video.
        coverImage.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                coverImage.setVisibility(View.GONE);
            }
        }).start();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Toast shown after the base error handling, on every error callback.
        BxsToastUtils.showShortToast("无法播放此视频");
    }

    @Override
    public void pauseBxsVideoPlayer() {
        paused = true;
        // Read before the base pause runs, so it reflects whether video was playing just before
        // pausing.
        wasPlaying = getGSYVideoManager().isPlaying();
        super.pauseBxsVideoPlayer();
    }

    @Override
    public void resumeBxsVideoPlayer() {
        // If nothing was playing at pause time, resume leaves it stopped.
        if (wasPlaying) {
            super.resumeBxsVideoPlayer();
        }
        paused = false;
    }

    /**
     * Shows the heart even when no GestureListener is set; returning false leaves the double tap
     * unconsumed.
     */
    public class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (gestureListener != null) {
                gestureListener.onDoubleTap();
            }
            showLikeAnimation((int) e.getX(), (int) e.getY());
            return false;
        }
    }

    /**
     * Lets the owner react to a double tap; the heart animation plays regardless.
     */
    public interface GestureListener {
        void onDoubleTap();
    }
}
