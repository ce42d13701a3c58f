/*
 * Binds the seven views of an AnswerByAudioDialog to its fields, and clears them again on unbind.
 * The one-argument constructor searches the dialog window's decor view, while the two-argument one
 * searches whatever root View it is given. Each lookup uses findRequiredViewAsType, so a missing
 * id or a view of the wrong class fails at bind time instead of leaving a null field.
 */
package com.sollevia.bigcontent.qa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.CircleProgressView;
import com.sollevia.bigcontent.R;

public class AnswerByAudioDialog_ViewBinding implements Unbinder {
  private AnswerByAudioDialog target;

  public AnswerByAudioDialog_ViewBinding(AnswerByAudioDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerByAudioDialog_ViewBinding(AnswerByAudioDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progressView, "field 'circleProgressView'", CircleProgressView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvRerecord = Utils.findRequiredViewAsType(source, R.id.tv_rerecord, "field 'tvRerecord'", TextView.class);
    target.imvAudioRecord = Utils.findRequiredViewAsType(source, R.id.imv_audio_record, "field 'imvAudioRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerByAudioDialog target = this.target;
    // unbind may run only once: the target reference is cleared before the fields, so a second
    // call throws rather than touching an already released dialog.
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
