/*
 * Binds the audio recorder screen's views into fields of AudioRecorderActivity and clears them
 * again. Construction looks up each view by id in a source view and stores it on the target;
 * unbind nulls those same fields once and refuses a second call.
 */
package com.sollevia.wybx.module.nativeforjs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AudioRecorderActivity_ViewBinding implements Unbinder {
  private AudioRecorderActivity target;

  /**
   * With no source given, the lookup runs against the activity's window decor view, so the
   * activity's content must already be set.
   */
  public AudioRecorderActivity_ViewBinding(AudioRecorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioRecorderActivity_ViewBinding(AudioRecorderActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.tvPressToSpeak = Utils.findRequiredViewAsType(source, R.id.tv_press_to_speak, "field 'tvPressToSpeak'", TextView.class);
    target.micImage = Utils.findRequiredViewAsType(source, R.id.mic_image, "field 'micImage'", ImageView.class);
    target.recordingContainer = Utils.findRequiredViewAsType(source, R.id.recording_container, "field 'recordingContainer'", RelativeLayout.class);
    target.recordingHint = Utils.findRequiredViewAsType(source, R.id.recording_hint, "field 'recordingHint'", TextView.class);
    target.mcPhoneImage = Utils.findRequiredViewAsType(source, R.id.mcphone_image, "field 'mcPhoneImage'", ImageView.class);
    target.recordBackImage = Utils.findRequiredViewAsType(source, R.id.record_back_image, "field 'recordBackImage'", ImageView.class);
    target.recordingCountDown = Utils.findRequiredViewAsType(source, R.id.recording_count_down, "field 'recordingCountDown'", TextView.class);
    target.recordExclamationImage = Utils.findRequiredViewAsType(source, R.id.record_gantan_image, "field 'recordExclamationImage'", ImageView.class);
    target.rlAudioRecord = Utils.findRequiredViewAsType(source, R.id.rl_audio_record, "field 'rlAudioRecord'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AudioRecorderActivity target = this.target;
    // Clearing this.target first is what makes a repeated unbind throw instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.tvPressToSpeak = null;
    target.micImage = null;
    target.recordingContainer = null;
    target.recordingHint = null;
    target.mcPhoneImage = null;
    target.recordBackImage = null;
    target.recordingCountDown = null;
    target.recordExclamationImage = null;
    target.rlAudioRecord = null;
  }
}
