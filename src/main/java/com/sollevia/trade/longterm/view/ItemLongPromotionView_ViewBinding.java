/*
 * Wires ItemLongPromotionView's image field to the view with id image and clears it again on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.sollevia.trade.longterm.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class ItemLongPromotionView_ViewBinding implements Unbinder {
  private ItemLongPromotionView target;

  public ItemLongPromotionView_ViewBinding(ItemLongPromotionView target) {
    // With one argument, the row is both the target and the view searched for its children.
    this(target, target);
  }

  public ItemLongPromotionView_ViewBinding(ItemLongPromotionView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemLongPromotionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
