/*
 * Connects PosterItem's annotated view fields to the views with matching ids in a source view, and
 * clears them again. The one-argument constructor searches inside the item itself. unbind nulls
 * each field and may be called only once.
 */
package com.sollevia.sign.poster.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class PosterItem_ViewBinding implements Unbinder {
  private PosterItem target;

  public PosterItem_ViewBinding(PosterItem target) {
    this(target, target);
  }

  public PosterItem_ViewBinding(PosterItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent, and the
    // typed lookups also fail when the view has the wrong class, so the item layout must contain
    // all eight views.
    target.leftPadding = Utils.findRequiredView(source, R.id.left_padding, "field 'leftPadding'");
    target.rightPadding = Utils.findRequiredView(source, R.id.right_padding, "field 'rightPadding'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.select = Utils.findRequiredView(source, R.id.select, "field 'select'");
    target.coverContainer = Utils.findRequiredView(source, R.id.cover_container, "field 'coverContainer'");
    target.materialContainer = Utils.findRequiredView(source, R.id.rv_material_container, "field 'materialContainer'");
    target.redDot = Utils.findRequiredView(source, R.id.tv_dot, "field 'redDot'");
    target.tagView = Utils.findRequiredViewAsType(source, R.id.iv_new_tag, "field 'tagView'", CornerFlagView.class);
  }

  @Override
  public void unbind() {
    PosterItem target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftPadding = null;
    target.rightPadding = null;
    target.ivIcon = null;
    target.select = null;
    target.coverContainer = null;
    target.materialContainer = null;
    target.redDot = null;
    target.tagView = null;
  }
}
