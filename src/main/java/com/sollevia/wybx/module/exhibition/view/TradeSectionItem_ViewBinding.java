/*
 * Finds the image view in a source view and stores it in the item's field, then clears that field
 * again on unbind.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TradeSectionItem_ViewBinding implements Unbinder {
  private TradeSectionItem target;

  public TradeSectionItem_ViewBinding(TradeSectionItem target) {
    // The item is its own source view.
    this(target, target);
  }

  public TradeSectionItem_ViewBinding(TradeSectionItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TradeSectionItem target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
