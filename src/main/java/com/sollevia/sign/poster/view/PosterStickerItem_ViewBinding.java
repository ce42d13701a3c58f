/*
 * Connects PosterStickerItem's three annotated fields to the views with matching ids in a source
 * view, and nulls them on unbind, which may run only once.
 */
package com.sollevia.sign.poster.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class PosterStickerItem_ViewBinding implements Unbinder {
  private PosterStickerItem target;

  public PosterStickerItem_ViewBinding(PosterStickerItem target) {
    this(target, target);
  }

  public PosterStickerItem_ViewBinding(PosterStickerItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent, and ivIcon
    // must also be an ImageView.
    target.leftPadding = Utils.findRequiredView(source, R.id.left_padding, "field 'leftPadding'");
    target.rightPadding = Utils.findRequiredView(source, R.id.right_padding, "field 'rightPadding'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PosterStickerItem target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftPadding = null;
    target.rightPadding = null;
    target.ivIcon = null;
  }
}
