/*
 * Looks up the seven views of AnswerByAudioDialog's layout by id and stores them in the dialog's
 * package-private fields; unbind later clears them. Each lookup requires that the id exists and
 * has the expected view type. The one-argument constructor searches the dialog window's decor
 * view, so it must run after setContentView.
 */
package com.sollevia.wybx.module.qa;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.view.CircleProgressView;

public class AnswerByAudioDialog_ViewBinding implements Unbinder {
  private AnswerByAudioDialog dialog;

  @UiThread
  public AnswerByAudioDialog_ViewBinding(AnswerByAudioDialog dialog) {
    // Uses the window's decor view as the root that every id is searched under.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public AnswerByAudioDialog_ViewBinding(AnswerByAudioDialog dialog, View source) {
    this.dialog = dialog;

    // The quoted field description identifies which view was missing or of the wrong type in the
    // resulting error.
    dialog.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    dialog.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    dialog.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    dialog.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progressView, "field 'circleProgressView'", CircleProgressView.class);
    dialog.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    dialog.tvRerecord = Utils.findRequiredViewAsType(source, R.id.tv_rerecord, "field 'tvRerecord'", TextView.class);
    dialog.imvAudioRecord = Utils.findRequiredViewAsType(source, R.id.imv_audio_record, "field 'imvAudioRecord'", ImageView.class);
  }

  /**
   * Can run once per binding; a second call throws because the dialog reference is already null.
   */
  @Override
  public void unbind() {
    AnswerByAudioDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.tvCancel = null;
    dialog.tvPost = null;
    dialog.tvTime = null;
    dialog.circleProgressView = null;
    dialog.tvTips = null;
    dialog.tvRerecord = null;
    dialog.imvAudioRecord = null;
  }
}
