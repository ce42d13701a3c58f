/*
 * A voice-recording overlay that changes which of its child icons and texts are visible to show
 * recording, countdown, cancel-send or warning states. The constructor inflates the layout into
 * this view, looks up the children and preloads nine volume images. setShowType stores a mode
 * number and applies one of three layouts. setCountdownText writes text only while mode 2 is
 * stored, and setMicVolume picks a preloaded volume image by index. showVoiceWarn shows an
 * exclamation icon and a caller-supplied message without changing the stored mode.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

public class VoiceSendingView extends RelativeLayout {

  private ImageView micIcon;
  private ImageView volumeIcon;
  private ImageView recordBackIcon;
  private ImageView exclamationIcon;
  private TextView countdownText;
  private TextView hintText;
  private TextView cancelSendHintText;

  /**
   * Kept so the state methods can read string resources for the hint text.
   */
  private Context context;

  /**
   * Index i holds record_voice_(i+1), and setMicVolume indexes it directly, so the valid volume
   * levels are 0 to 8.
   */
  private Drawable[] volumeDrawables;

  /**
   * Mode last passed to setShowType. It starts at 0, so setCountdownText has no effect until mode
   * 2 has been set, and showVoiceWarn leaves it unchanged.
   */
  private int showType;

  public VoiceSendingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Inflating with this view as the root attaches the layout's views as children, so the lookups
    // below search this view's own subtree.
    View v = LayoutInflater.from(getContext()).inflate(R.layout.view_voice_send, this);
    micIcon = (ImageView) v.findViewById(R.id.iv_mic);
    volumeIcon = (ImageView) v.findViewById(R.id.iv_volume);
    recordBackIcon = (ImageView) v.findViewById(R.id.iv_record_back);
    exclamationIcon = (ImageView) v.findViewById(R.id.iv_record_exclamation);
    countdownText = (TextView) v.findViewById(R.id.tv_recording_count_down);
    hintText = (TextView) v.findViewById(R.id.tv_recording_hint);
    cancelSendHintText = (TextView) v.findViewById(R.id.tv_recording_cancel_send_hint);

    // The array length must match the number of images loaded below, because setMicVolume uses the
    // level directly as the index.
    volumeDrawables = new Drawable[9];
    volumeDrawables[0] = getResources().getDrawable(R.mipmap.record_voice_1);
    volumeDrawables[1] = getResources().getDrawable(R.mipmap.record_voice_2);
    volumeDrawables[2] = getResources().getDrawable(R.mipmap.record_voice_3);
    volumeDrawables[3] = getResources().getDrawable(R.mipmap.record_voice_4);
    volumeDrawables[4] = getResources().getDrawable(R.mipmap.record_voice_5);
    volumeDrawables[5] = getResources().getDrawable(R.mipmap.record_voice_6);
    volumeDrawables[6] = getResources().getDrawable(R.mipmap.record_voice_7);
    volumeDrawables[7] = getResources().getDrawable(R.mipmap.record_voice_8);
    volumeDrawables[8] = getResources().getDrawable(R.mipmap.record_voice_9);
  }

  /**
   * Only the back icon and the cancel-send hint stay visible. The mic, volume, countdown and hint
   * text are all hidden.
   */
  private void showCancelSendState() {
    micIcon.setVisibility(GONE);
    hintText.setVisibility(GONE);
    volumeIcon.setVisibility(GONE);
    recordBackIcon.setVisibility(VISIBLE);
    exclamationIcon.setVisibility(GONE);
    countdownText.setVisibility(GONE);
    cancelSendHintText.setVisibility(VISIBLE);
  }

  /**
   * The countdown text takes the place of the mic and volume icons, and the hint keeps the same
   * cancel text as the recording state.
   */
  private void showCountdownState() {
    micIcon.setVisibility(GONE);
    hintText.setVisibility(VISIBLE);
    volumeIcon.setVisibility(GONE);
    recordBackIcon.setVisibility(GONE);
    exclamationIcon.setVisibility(GONE);
    countdownText.setVisibility(VISIBLE);
    cancelSendHintText.setVisibility(GONE);
    hintText.setText(context.getString(R.string.customer_service_cancel_voice));
  }

  /**
   * Shows the mic, the live volume image and the cancel hint, and hides the back, warning and
   * countdown views.
   */
  private void showRecordingState() {
    micIcon.setVisibility(VISIBLE);
    hintText.setVisibility(VISIBLE);
    volumeIcon.setVisibility(VISIBLE);
    recordBackIcon.setVisibility(GONE);
    exclamationIcon.setVisibility(GONE);
    countdownText.setVisibility(GONE);
    cancelSendHintText.setVisibility(GONE);
    hintText.setText(context.getString(R.string.customer_service_cancel_voice));
  }

  /**
   * Calls made in any other mode are dropped rather than stored, so on entering mode 2 the
   * countdown shows whatever text was last set while in mode 2.
   */
  public void setCountdownText(String countdown) {
    if (showType == 2) {
      countdownText.setText(countdown);
    }
  }

  /**
   * For example, level 3 shows record_voice_4. Only volumeIcon is null-checked, so a level outside
   * 0 to 8 throws ArrayIndexOutOfBoundsException.
   */
  public void setMicVolume(int level) {
    if (volumeIcon != null) {
      volumeIcon.setImageDrawable(volumeDrawables[level]);
    }
  }

  /**
   * Any value other than 2 or 3, including 0, shows the recording layout, but the raw value is
   * still stored. For example, 5 shows recording and setCountdownText still ignores its calls.
   */
  public void setShowType(int showType) {
    this.showType = showType;
    switch (showType) {
      case 1:
        showRecordingState();
        break;
      case 2:
        showCountdownState();
        break;
      case 3:
        showCancelSendState();
        break;
      default:
        showRecordingState();
        break;
    }
  }

  /**
   * Reuses the hint text for the warning and shows the exclamation icon in place of the mic and
   * volume icons.
   */
  public void showVoiceWarn(String warningMessage) {
    micIcon.setVisibility(GONE);
    hintText.setVisibility(VISIBLE);
    volumeIcon.setVisibility(GONE);
    recordBackIcon.setVisibility(GONE);
    exclamationIcon.setVisibility(VISIBLE);
    countdownText.setVisibility(GONE);
    cancelSendHintText.setVisibility(GONE);
    hintText.setText(warningMessage);
  }
}
