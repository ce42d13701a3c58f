/*
 * init looks up the widgets by resource name and routes taps through onClick, which pauses,
 * resumes or starts by mCurrentState. Each setStateAndUi then runs resolveUIState, whose
 * changeUiTo methods here do no more than show or hide the cover.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a player with a cover ("thumb" in the layout) shown
 * while nothing plays; a tap on the video starts, pauses or resumes it.
 */
public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnClickListener {

    protected RelativeLayout mThumbImageViewLayout;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        int thumbId = getResources().getIdentifier("thumb", "id", context.getPackageName());
        mThumbImageViewLayout = thumbId != 0 ? (RelativeLayout) findViewById(thumbId) : null;
        mStartButton = findViewById(getResources().getIdentifier("start", "id", context.getPackageName()));
        mBackButton = findViewById(getResources().getIdentifier("back", "id", context.getPackageName()));
        mTitleTextView = findViewById(getResources().getIdentifier("title", "id", context.getPackageName()));
        mFullscreenButton = findViewById(getResources().getIdentifier("fullscreen", "id", context.getPackageName()));
        mTopContainer = findViewById(getResources().getIdentifier("layout_top", "id", context.getPackageName()));
        mBottomContainer = findViewById(getResources().getIdentifier("layout_bottom", "id", context.getPackageName()));
        mBottomProgressBar = findViewById(getResources().getIdentifier("bottom_progressbar", "id", context.getPackageName()));
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * The start button: play, pause or resume.
     */
    protected void clickStartIcon() {
        onClick(this);
    }

    /**
     * A tap on the video shows or hides the start button.
     */
    protected void onClickUiToggle() {
        // Only the start button flips here; GSYVideoPlayer's version switches all its controls
        // between the show and clear looks of the current state.
        if (mStartButton != null) {
            mStartButton.setVisibility(mStartButton.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * The user let go of the progress bar: seek to its share of the duration once the video has played.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        int duration = getDuration();
        if (mHadPlay && duration > 0 && seekBar.getMax() > 0) {
            seekTo((long) duration * seekBar.getProgress() / seekBar.getMax());
        }
    }

    /**
     * Every view gets the same handling here, the start button too (through clickStartIcon);
     * GSYVideoPlayer's onClick tells the views apart by id.
     */
    @Override
    public void onClick(View v) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        resolveUIState(state);
    }

    /**
     * Shows the widgets of a play state.
     */
    protected void resolveUIState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /**
     * Drag on the video (seek, volume, brightness); the flags tell which one the drag became.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void touchDoubleUp() {
        onClick(this);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Hides the controls over the video, the cover and the start button.
     */
    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
    }

    protected void changeUiToPauseShow() {
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPlayingClear() {
    }

    protected void changeUiToPauseClear() {
    }

    protected void changeUiToPlayingBufferingClear() {
    }

    protected void changeUiToClear() {
    }

    protected void changeUiToPrepareingClear() {
    }

    protected void changeUiToCompleteClear() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }
}
