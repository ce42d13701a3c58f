/*
 * Binds ItemGroupPromotionView's imageView field to its image child by id, and nulls it on unbind.
 */
package com.sollevia.trade.group.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class ItemGroupPromotionView_ViewBinding implements Unbinder {
  private ItemGroupPromotionView target;

  /**
   * The item view serves as the lookup root.
   */
  public ItemGroupPromotionView_ViewBinding(ItemGroupPromotionView target) {
    this(target, target);
  }

  public ItemGroupPromotionView_ViewBinding(ItemGroupPromotionView target, View source) {
    this.target = target;

    // Binding fails unless the id resolves to an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemGroupPromotionView target = this.target;
    // Because the target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
