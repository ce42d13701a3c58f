/*
 * A play/pause control for one answer's audio, driven by the shared MediaPlayerWrapper singleton.
 * A view counts as the current audio only when its URL equals the player's file path. This lets
 * many views share one player while only the matching view shows the playing state. The view
 * registers itself as a media listener in attachData and on click. Callbacks then update the
 * animation, the tip text, the remaining seconds, and the activity's keep-screen-on flag. The
 * selected state tracks whether this view is playing.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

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
import com.sollevia.util.ViewUtils;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.event.PauseAudioEvent;

import org.greenrobot.eventbus.EventBus;

public class QAAudioView extends RelativeLayout implements View.OnClickListener, MediaPlayerWrapper.MediaListener {
    @BindView(R.id.audio_animate)
    ImageView mImageViewAnimate;
    @BindView(R.id.audio_tip)
    TextView mTip;
    @BindView(R.id.audio_time)
    TextView mTime;

    private String audioUrl;
    /**
     * The duration is in milliseconds; it is divided by 1000 to show seconds.
     */
    private int duration;

    public QAAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's children are added in the constructor. The ButterKnife fields are filled
        // only later, in onFinishInflate, when this view is inflated from XML.
        LayoutInflater.from(getContext()).inflate(R.layout.study_qa_audio, this, true);
    }

    public void attachData(int duration, String mUrl) {
        this.duration = duration;
        this.audioUrl = mUrl;
        MediaPlayerWrapper mWrapper = MediaPlayerWrapper.getInstance();
        mWrapper.registerMediaListener(this);
        // For the current audio, PLAYING shows the playing state and PAUSE shows the remaining
        // time. Any other player status leaves the view as it was.
        if (isCurrentAudio()) {
            if (MediaPlayerWrapper.PlayStatus.PLAYING == mWrapper.getPlayStatus()) {
                showPlayingState();
            } else if (MediaPlayerWrapper.PlayStatus.PAUSE == mWrapper.getPlayStatus()) {
                if (MediaPlayerWrapper.getInstance().getDuration() > 0) {
                    // The division truncates: a duration of 65000 ms at position 20500 ms shows
                    // 44500 / 1000 = "44s".
                    mTime.setText((MediaPlayerWrapper.getInstance().getDuration()
                            - MediaPlayerWrapper.getInstance().getCurrentPosition()) / 1000 + "s");
                }
                showStoppedState();
            }
        } else {
            showStoppedState();
            // Rounding up shows 12300 ms as "13s", so a short clip never shows 0s.
            mTime.setText((int) Math.ceil(this.duration / 1000.0) + "s");
        }
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(audioUrl)) {
            MediaPlayerWrapper playerWrapper = MediaPlayerWrapper.getInstance();
            playerWrapper.registerMediaListener(this);
            // The selected state is set by showPlayingState, or on a tap here, so a selected view
            // pauses.
            if (isSelected()) {
                setSelected(false);
                mTip.setText(getResources().getString(R.string.audio_play));
                playerWrapper.pause();
            } else {
                // With no network, only a toast is shown and the view stays unselected.
                if (!NetworkUtils.isConnected()) {
                    BxsToastUtils.showShortToast(R.string.audio_tip);
                    return;
                }
                // The listener is set on this view itself, so v is this view.
                v.setSelected(true);
                mTip.setText(getResources().getString(R.string.audio_pause));
                // The pause event is posted before playback starts.
                EventBus.getDefault().post(new PauseAudioEvent());
                // The same file resumes from where it was; a different URL is played from the
                // start.
                if (isCurrentAudio()) {
                    playerWrapper.play();
                } else {
                    playerWrapper.play(audioUrl);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void showStoppedState() {
        ViewUtils.stopViewAnimation(mImageViewAnimate);
        setSelected(false);
        mTip.setText(getResources().getString(R.string.audio_play));
    }

    private void showPlayingState() {
        ViewUtils.startViewAnimation(mImageViewAnimate);
        setSelected(true);
        mTip.setText(getResources().getString(R.string.audio_pause));
    }

    private boolean isCurrentAudio() {
        // A null URL never matches, so such a view is never the current audio.
        return audioUrl != null && audioUrl.equals(MediaPlayerWrapper.getInstance().getFilePath());
    }

    @Override
    public void onMediaPrePare() {
        // When the player prepares another file, this view goes back to its stopped state and full
        // duration.
        if (!isCurrentAudio()) {
            showStoppedState();
            mTime.setText((int) Math.ceil(this.duration / 1000.0) + "s");
        }
    }

    @Override
    public void onMediaPlay() {
        if (isCurrentAudio()) {
            showPlayingState();
        } else {
            showStoppedState();
        }

        // The screen stays on while playing; the flag is cleared on pause and on completion.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onMediaPause() {
        if (isCurrentAudio()) {
            showStoppedState();
        }

        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onMediaCompletion() {
        // The player stops and the listener is removed here. attachData or a tap registers it
        // again.
        MediaPlayerWrapper.getInstance().stop();
        MediaPlayerWrapper.getInstance().removeMediaListener(this);
        showStoppedState();
        mTime.setText((int) Math.ceil(this.duration / 1000.0) + "s");

        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onMediaProgress(int totalProgress, int currentPosition) {
        if (isCurrentAudio()) {
            // The remaining time uses the same truncating division as the paused case in
            // attachData.
            mTime.setText((totalProgress - currentPosition) / 1000 + "s");
        }
    }

    @Override
    public void onMediaRelease() {
        // On release the listener is removed and the full duration is shown again.
        MediaPlayerWrapper.getInstance().removeMediaListener(this);
        showStoppedState();
        mTime.setText((int) Math.ceil(this.duration / 1000.0) + "s");
    }
}
