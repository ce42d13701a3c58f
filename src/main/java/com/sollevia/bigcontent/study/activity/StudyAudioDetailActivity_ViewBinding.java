/*
 * Binds the audio player views of StudyAudioDetailActivity (play and pause icons, title, pay
 * status, current and total time, seek bar and retry icon) on top of the bindings of its base
 * detail screen. The constructor lets the base binding bind its fields first and then looks up
 * these eight views by ID in the same source view. unbind reverses the order: it clears this
 * class's fields first and then calls the base unbind. The class keeps its own target field,
 * separate from the base binding's, which is what guards against unbinding twice.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyAudioDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private StudyAudioDetailActivity target;

  public StudyAudioDetailActivity_ViewBinding(StudyAudioDetailActivity target) {
    // Searches the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public StudyAudioDetailActivity_ViewBinding(StudyAudioDetailActivity target, View source) {
    // Base fields are bound first, so the same source must also contain the base detail layout's
    // views.
    super(target, source);

    this.target = target;

    // Each lookup fails if the ID is missing or the view is not of the stated type.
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
    StudyAudioDetailActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws before reaching super.unbind.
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

    // Called last, after this class's own fields are cleared, so the base binding releases its
    // views too.
    super.unbind();
  }
}
