/*
 * Looks up the three header views by id in a source view and stores them in the
 * AudioListHeaderItem's fields. unbind clears them and may run only once; a second call throws
 * IllegalStateException.
 */
package com.sollevia.course.courseaudiodetail.itemview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sollevia.view.widgets.IconFont;

import butterknife.internal.Utils;
import com.sollevia.course.R;

public class AudioListHeaderItem_ViewBinding implements Unbinder {
  private AudioListHeaderItem target;

  public AudioListHeaderItem_ViewBinding(AudioListHeaderItem target) {
    // With one argument the item is both the target and the view searched, so every id must be
    // inside the item's own layout.
    this(target, target);
  }

  public AudioListHeaderItem_ViewBinding(AudioListHeaderItem target, View source) {
    this.target = target;

    target.tvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tvUpdateInfo'", TextView.class);
    target.tvAudioOrder = Utils.findRequiredViewAsType(source, R.id.tv_audio_order, "field 'tvAudioOrder'", TextView.class);
    target.ifAudioOrder = Utils.findRequiredViewAsType(source, R.id.if_audio_order, "field 'ifAudioOrder'", IconFont.class);
  }

  @Override
  public void unbind() {
    AudioListHeaderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateInfo = null;
    target.tvAudioOrder = null;
    target.ifAudioOrder = null;
  }
}
