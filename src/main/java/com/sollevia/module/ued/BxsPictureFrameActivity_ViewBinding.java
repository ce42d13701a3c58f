/*
 * Connects BxsPictureFrameActivity's three bound fields to views found by id, and clears them
 * again when unbind is called.
 */
package com.sollevia.module.ued;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.module.R;

public class BxsPictureFrameActivity_ViewBinding implements Unbinder {
  private BxsPictureFrameActivity target;

  public BxsPictureFrameActivity_ViewBinding(BxsPictureFrameActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BxsPictureFrameActivity_ViewBinding(BxsPictureFrameActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // the wrong type.
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    BxsPictureFrameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled below on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRootView = null;
    target.ivContent = null;
    target.ifClose = null;
  }
}
