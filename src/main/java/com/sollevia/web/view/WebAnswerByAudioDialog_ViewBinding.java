/*
 * Binds the seven views of the audio-answer dialog into the dialog's fields and clears them again.
 * The constructor looks each view up by its id under a root view. A missing view or a view of the
 * wrong type fails at once, naming the field. unbind() nulls every field and may run only once per
 * binding.
 */
package com.sollevia.web.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.CircleProgressView;
import com.sollevia.web.R;

public class WebAnswerByAudioDialog_ViewBinding implements Unbinder {
  private WebAnswerByAudioDialog target;

  /**
   * Searches from the dialog window's decor view, so the dialog's content must already be laid
   * into its window when this runs.
   */
  public WebAnswerByAudioDialog_ViewBinding(WebAnswerByAudioDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field, so a failed lookup reports which of the dialog's fields could not
   * be bound.
   */
  public WebAnswerByAudioDialog_ViewBinding(WebAnswerByAudioDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progressView, "field 'circleProgressView'", CircleProgressView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvRerecord = Utils.findRequiredViewAsType(source, R.id.tv_rerecord, "field 'tvRerecord'", TextView.class);
    target.imvAudioRecord = Utils.findRequiredViewAsType(source, R.id.imv_audio_record, "field 'imvAudioRecord'", ImageView.class);
  }

  /**
   * Take the target and clear it before nulling the views, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    WebAnswerByAudioDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPost = null;
    target.tvTime = null;
    target.circleProgressView = null;
    target.tvTips = null;
    target.tvRerecord = null;
    target.imvAudioRecord = null;
  }
}
