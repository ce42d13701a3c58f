/*
 * Binds the audio player views of AudioDetailActivity on top of the views shared by detail
 * screens. The constructor lets the parent binding fill its fields first and then looks up eight
 * audio controls by id. Unbind clears the same eight fields and then delegates to the parent, so
 * one call releases both levels.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AudioDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  /**
   * Held only until unbind; a null value afterwards marks this binding as already released.
   */
  private AudioDetailActivity target;

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    // With no root view given, the lookups search the activity's whole window decor view, so the
    // content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imvPlayAudio = Utils.findRequiredViewAsType(source, R.id.imv_play_audio, "field 'imvPlayAudio'", ImageView.class);
    target.imvPauseAudio = Utils.findRequiredViewAsType(source, R.id.imv_pause_audio, "field 'imvPauseAudio'", ImageView.class);
    target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tvAudioTitle'", TextView.class);
    target.tvAudioPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_audio_pay_status, "field 'tvAudioPayStatus'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.seekBarAudio = Utils.findRequiredViewAsType(source, R.id.seekbar_audio, "field 'seekBarAudio'", SeekBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.imvRetryAudio = Utils.findRequiredViewAsType(source, R.id.imv_retry_audio, "field 'imvRetryAudio'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioDetailActivity target = this.target;
    // A second unbind fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPlayAudio = null;
    target.imvPauseAudio = null;
    target.tvAudioTitle = null;
    target.tvAudioPayStatus = null;
    target.tvCurrentTime = null;
    target.seekBarAudio = null;
    target.tvTotalTime = null;
    target.imvRetryAudio = null;

    // Parent fields are cleared after this level's, so one unbind releases every view bound
    // through both constructors.
    super.unbind();
  }
}
