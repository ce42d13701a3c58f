/*
 * Tappable clip control that plays one audio URL through the shared MediaPlayerWrapper singleton
 * and mirrors that player's state. attachData stores the URL and duration, registers the view as a
 * media listener, and shows playing, paused or full-length text. Because many views share one
 * player, each callback first calls isCurrentAudio to see whether the player's file is this view's
 * URL. The view's selected flag doubles as the play/pause toggle used by onClick. While playing,
 * the hosting activity's window is kept awake, and the flag is cleared on pause or completion.
 */
package com.sollevia.module.ui.audio;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.R;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class AudioView extends RelativeLayout implements View.OnClickListener, MediaPlayerWrapper.MediaListener {
    /**
     * These three fields are filled by ButterKnife in onFinishInflate and are null before that
     * runs.
     */
    @BindView(R.id.audio_animate)
    ImageView mImageViewAnimate;
    @BindView(R.id.audio_tip)
    TextView mTip;
    @BindView(R.id.audio_time)
    TextView mTime;

    private String audioUrl;
    private int duration;

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_audio, this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        this.setOnClickListener(this);
    }

    private boolean isCurrentAudio() {
        // A view with no URL never matches, so it always shows the paused state.
        return audioUrl != null && audioUrl.equals(MediaPlayerWrapper.getInstance().getFilePath());
    }

    public void attachData(int duration, String audioUrl) {
        this.duration = duration;
        this.audioUrl = audioUrl;

        MediaPlayerWrapper mediaPlayer = MediaPlayerWrapper.getInstance();
        mediaPlayer.registerMediaListener(this);

        // If this URL is loaded but the player is neither playing nor paused, the views are left
        // unchanged.
        if (isCurrentAudio()) {
            if (MediaPlayerWrapper.PlayStatus.PLAYING == mediaPlayer.getPlayStatus()) {
                showPlayingState();
            }
            else if (MediaPlayerWrapper.PlayStatus.PAUSE == mediaPlayer.getPlayStatus()) {
                if (MediaPlayerWrapper.getInstance().getDuration() > 0) {
                    // Remaining milliseconds are cut down to whole seconds: 12500 ms left shows
                    // "12s". The idle branch below rounds up instead, so 12500 ms shows "13s".
                    mTime.setText((MediaPlayerWrapper.getInstance().getDuration() - MediaPlayerWrapper.getInstance().getCurrentPosition()) / 1000 + "s");
                }
                showPausedState();
            }
        }
        else {
            showPausedState();
            mTime.setText((int)Math.ceil(duration / 1000D) + "s");
        }
    }

    @Override
    public void onClick(View v) {
        // A click with no URL does nothing, not even a listener registration.
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        MediaPlayerWrapper mediaPlayer = MediaPlayerWrapper.getInstance();
        mediaPlayer.registerMediaListener(this);
        // Selected means this view is currently playing, so the click pauses it.
        if (this.isSelected()) {
            this.setSelected(false);
            mTip.setText(getResources().getString(R.string.audio_play));
            mediaPlayer.pause();
        }
        else {
            // Only starting playback checks the network; pausing never does.
            if (!NetworkUtils.isConnected()) {
                BxsToastUtils.showShortToast(R.string.audio_tip);
                return;
            }
            // v is this view, because onFinishInflate sets it as its own click listener.
            v.setSelected(true);
            mTip.setText(getResources().getString(R.string.audio_pause));
            // Posted before playback starts so EventBus subscribers learn of the start first.
            EventBus.getDefault().post(new AudioPlayEvent());
            // The same file resumes from where it paused; any other URL is loaded in its place.
            if (isCurrentAudio()) {
                mediaPlayer.play();
            }
            else {
                mediaPlayer.play(audioUrl);
            }
        }
    }

    @Override
    public void onMediaPrePare() {
        if (!isCurrentAudio()) {
            showPausedState();
            mTime.setText((int)Math.ceil(duration / 1000D) + "s");
        }
    }

    @Override
    public void onMediaPlay() {
        if (isCurrentAudio()) {
            showPlayingState();
        }
        else {
            showPausedState();
        }
        // The screen stays on whichever view's audio is playing, since this part does not check
        // isCurrentAudio.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onMediaPause() {
        if (isCurrentAudio()) {
            showPausedState();
        }

        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onMediaCompletion() {
        // Stops the player and unregisters this view. It gets no more callbacks until a click or
        // attachData registers it again.
        MediaPlayerWrapper.getInstance().stop();
        MediaPlayerWrapper.getInstance().removeMediaListener(this);
        showPausedState();
        mTime.setText((int)Math.ceil(duration / 1000D) + "s");
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onMediaRelease() {
        MediaPlayerWrapper.getInstance().removeMediaListener(this);
        showPausedState();
        mTime.setText((int)Math.ceil(duration / 1000D) + "s");
    }

    @Override
    public void onMediaProgress(int total, int current) {
        if (!isCurrentAudio()) return;
        mTime.setText((total - current) / 1000 + "s");
    }


    private void showPausedState() {
        ViewUtils.stopViewAnimation(mImageViewAnimate);
        // Clearing the selection keeps the next click's play/pause branch in step with what is
        // shown.
        this.setSelected(false);
        mTip.setText(getResources().getString(R.string.audio_play));
    }

    private void showPlayingState() {
        ViewUtils.startViewAnimation(mImageViewAnimate);
        this.setSelected(true);
        mTip.setText(getResources().getString(R.string.audio_pause));
    }
}
