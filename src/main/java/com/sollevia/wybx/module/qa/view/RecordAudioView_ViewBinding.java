/*
 * Sets RecordAudioView's single CircleProgressView field from the view with id circle_progressView
 * under a source view, and clears it on unbind. A second unbind throws because target is nulled
 * first.
 */
package com.sollevia.wybx.module.qa.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RecordAudioView_ViewBinding implements Unbinder {
  private RecordAudioView target;

  public RecordAudioView_ViewBinding(RecordAudioView target) {
    this(target, target);
  }

  public RecordAudioView_ViewBinding(RecordAudioView target, View source) {
    this.target = target;

    // Throws when the id is missing or its view is not a CircleProgressView.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progressView, "field 'circleProgressView'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    RecordAudioView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleProgressView = null;
  }
}
