/*
 * Binds AdActivity's two required views, the ad image and the close button, either from the
 * window's decor view or from a given root. Unbind nulls both fields and throws if it runs twice.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  public AdActivity_ViewBinding(AdActivity target) {
    // Looks views up in the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    target.ivAdPic = Utils.findRequiredViewAsType(source, R.id.iv_ad_pic, "field 'ivAdPic'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdPic = null;
    target.ivClose = null;
  }
}
