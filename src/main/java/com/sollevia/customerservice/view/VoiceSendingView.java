/*
 * Overlay shown while a voice message is recorded. It switches which icons and texts are visible
 * for four displays: recording, countdown, slide-to-cancel and a warning. setShowType stores the
 * state and applies its layout. setCountdownText writes only while that stored state is the
 * countdown. setMicVolume swaps the volume icon among nine level images. All child views are found
 * once in the constructor, so the inflated layout must contain every id used.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sollevia.customerservice.R;


public class VoiceSendingView extends RelativeLayout {

    private ImageView volumeIcon;
    private ImageView micIcon;
    private ImageView recordBackIcon;
    private ImageView exclamationIcon;

    private TextView countdownText;
    private TextView hintText;
    private TextView cancelHintText;

    private Drawable[] volumeDrawables;

    /**
     * The last value passed to setShowType. It stays 0 until the first call, so countdown text is
     * ignored before then, and showVoiceWarn does not change it.
     */
    private int showType;
    private Context context;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.cs_view_voice_send, this);

        micIcon = view.findViewById(R.id.iv_mic);
        volumeIcon = view.findViewById(R.id.iv_volume);
        recordBackIcon = view.findViewById(R.id.iv_record_back);
        exclamationIcon = view.findViewById(R.id.iv_record_exclamation);

        countdownText = view.findViewById(R.id.tv_recording_count_down);
        hintText = view.findViewById(R.id.tv_recording_hint);
        cancelHintText = view.findViewById(R.id.tv_recording_cancel_send_hint);

        // Nine images, indexed 0 to 8, which setMicVolume reads by direct index.
        volumeDrawables = new Drawable[]{
                getResources().getDrawable(R.mipmap.record_voice_1),
                getResources().getDrawable(R.mipmap.record_voice_2),
                getResources().getDrawable(R.mipmap.record_voice_3),
                getResources().getDrawable(R.mipmap.record_voice_4),
                getResources().getDrawable(R.mipmap.record_voice_5),
                getResources().getDrawable(R.mipmap.record_voice_6),
                getResources().getDrawable(R.mipmap.record_voice_7),
                getResources().getDrawable(R.mipmap.record_voice_8),
                getResources().getDrawable(R.mipmap.record_voice_9),
        };
    }

    public void setShowType(int showType) {
        this.showType = showType;

        // 1: 录音中, 2: 倒计时, 3: 上滑取消发送
        switch (showType) {
            case 1:
                showRecordingState();
                break;
            case 2:
                showCountdownState();
                break;
            case 3:
                showCancelingState();
                break;
            // Any other value, 0 included, falls back to the recording layout, but showType still
            // keeps the raw value.
            default:
                showRecordingState();
                break;

        }
    }

    private void showRecordingState() {
        micIcon.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.VISIBLE);
        recordBackIcon.setVisibility(View.GONE);
        exclamationIcon.setVisibility(View.GONE);
        countdownText.setVisibility(View.GONE);
        cancelHintText.setVisibility(View.GONE);

        hintText.setText(context.getString(R.string.cs_chat_cancel_voice));
    }

    private void showCountdownState() {
        micIcon.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.GONE);
        recordBackIcon.setVisibility(View.GONE);
        exclamationIcon.setVisibility(View.GONE);
        countdownText.setVisibility(View.VISIBLE);
        cancelHintText.setVisibility(View.GONE);

        // Countdown shows the same hint string as recording. Only the mic and volume icons are
        // swapped for the countdown text.
        hintText.setText(context.getString(R.string.cs_chat_cancel_voice));
    }

    /**
     * Shows the record-back icon and the separate cancel hint, and hides the normal hint without
     * changing its text.
     */
    private void showCancelingState() {
        micIcon.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        volumeIcon.setVisibility(View.GONE);
        recordBackIcon.setVisibility(View.VISIBLE);
        exclamationIcon.setVisibility(View.GONE);
        countdownText.setVisibility(View.GONE);
        cancelHintText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the exclamation icon with a caller-supplied hint. showType is left unchanged, so a
     * later setCountdownText still depends on the last stored type.
     */
    public void showVoiceWarn(String hint) {
        micIcon.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        volumeIcon.setVisibility(View.GONE);
        recordBackIcon.setVisibility(View.GONE);
        exclamationIcon.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.GONE);
        cancelHintText.setVisibility(View.GONE);

        hintText.setText(hint);
    }

    /**
     * level must be from 0 to 8, because any other value falls outside volumeDrawables and the
     * array lookup throws.
     */
    public void setMicVolume(int level) {
        if (volumeIcon != null) {
            volumeIcon.setImageDrawable(volumeDrawables[level]);
        }
    }

    /**
     * Updates are dropped unless the stored state is 2. The text is not cleared when leaving the
     * countdown, so entering it again shows the last value until the next update.
     */
    public void setCountdownText(String text) {
        if (showType == 2) {
            countdownText.setText(text);
        }
    }
}
