/*
 * Looks up the root layout, the content image and the close icon by id in the given root, casts
 * each one and stores it in the activity. unbind clears the fields and throws if it is called a
 * second time.
 */
package com.sollevia.module.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.widgets.IconFont;

public class BxsPictureFrameActivity_ViewBinding implements Unbinder {
  private BxsPictureFrameActivity target;

  public BxsPictureFrameActivity_ViewBinding(BxsPictureFrameActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the content
    // has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BxsPictureFrameActivity_ViewBinding(BxsPictureFrameActivity target, View source) {
    this.target = target;

    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    BxsPictureFrameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRootView = null;
    target.ivContent = null;
    target.ifClose = null;
  }
}
