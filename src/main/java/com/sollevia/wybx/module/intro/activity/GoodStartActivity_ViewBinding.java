/*
 * Binds the video view and the placeholder image to a GoodStartActivity and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and a missing or mistyped view
 * makes the bind fail.
 */
package com.sollevia.wybx.module.intro.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.sollevia.wybx.R;

public class GoodStartActivity_ViewBinding implements Unbinder {
  private GoodStartActivity target;

  public GoodStartActivity_ViewBinding(GoodStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodStartActivity_ViewBinding(GoodStartActivity target, View source) {
    this.target = target;

    target.plVideoView = Utils.findRequiredViewAsType(source, R.id.pl_video_view, "field 'plVideoView'", PLVideoView.class);
    target.ivImageBg = Utils.findRequiredViewAsType(source, R.id.iv_image_bg, "field 'ivImageBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodStartActivity target = this.target;
    // The target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plVideoView = null;
    target.ivImageBg = null;
  }
}
