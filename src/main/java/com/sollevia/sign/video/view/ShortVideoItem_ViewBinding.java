/*
 * Binds ShortVideoItem's one player field to the video_view child, throwing if it is missing or
 * not a BxsVideoPlayer, and nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.sollevia.sign.video.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.videokit.BxsVideoPlayer;

public class ShortVideoItem_ViewBinding implements Unbinder {
  private ShortVideoItem target;

  public ShortVideoItem_ViewBinding(ShortVideoItem target) {
    this(target, target);
  }

  public ShortVideoItem_ViewBinding(ShortVideoItem target, View source) {
    this.target = target;

    target.bxsVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'bxsVideoPlayer'", BxsVideoPlayer.class);
  }

  @Override
  public void unbind() {
    ShortVideoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bxsVideoPlayer = null;
  }
}
