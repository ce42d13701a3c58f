/*
 * Binds the activity's image and close icon fields from a root view, the window's decor view by
 * default, and clears them on unbind.
 */
package com.sollevia.module.widget.advertisement;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.widgets.IconFont;

public class BxsPictureFrameActivity_ViewBinding implements Unbinder {
  private BxsPictureFrameActivity target;

  public BxsPictureFrameActivity_ViewBinding(BxsPictureFrameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BxsPictureFrameActivity_ViewBinding(BxsPictureFrameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is absent from the root view or has another type.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    BxsPictureFrameActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.ifClose = null;
  }
}
