/*
 * Fills AudioView's three annotated view fields by id from a source view, and clears them again on
 * unbind.
 */
package com.sollevia.module.ui.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;

public class AudioView_ViewBinding implements Unbinder {
  private AudioView target;

  public AudioView_ViewBinding(AudioView target) {
    // Uses the AudioView itself as the view tree to search.
    this(target, target);
  }

  public AudioView_ViewBinding(AudioView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or of the wrong type. The quoted name
    // identifies the field in that error.
    target.mImageViewAnimate = Utils.findRequiredViewAsType(source, R.id.audio_animate, "field 'mImageViewAnimate'", ImageView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.audio_tip, "field 'mTip'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.audio_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioView target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewAnimate = null;
    target.mTip = null;
    target.mTime = null;
  }
}
