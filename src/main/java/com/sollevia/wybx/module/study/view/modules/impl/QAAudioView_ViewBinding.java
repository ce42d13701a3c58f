/*
 * Fills the audio view's animation, tip and time fields from a source view, and sets them back to
 * null on unbind. Unbinding works once per instance; a second call throws.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QAAudioView_ViewBinding implements Unbinder {
  private QAAudioView target;

  public QAAudioView_ViewBinding(QAAudioView target) {
    // When no separate source is given, the audio view itself is searched for its children.
    this(target, target);
  }

  public QAAudioView_ViewBinding(QAAudioView target, View source) {
    this.target = target;

    target.mImageViewAnimate = Utils.findRequiredViewAsType(source, R.id.audio_animate, "field 'mImageViewAnimate'", ImageView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.audio_tip, "field 'mTip'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.audio_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    QAAudioView target = this.target;
    // A cleared target means the binding was already released, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewAnimate = null;
    target.mTip = null;
    target.mTime = null;
  }
}
