/*
 * Binds and unbinds the avatar and product-card views of ItemLiveOutComingProductMessage. Each
 * view is found by id under source and assigned to the item's field. unbind nulls the fields and
 * throws if called again.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ItemLiveOutComingProductMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingProductMessage target;

  public ItemLiveOutComingProductMessage_ViewBinding(ItemLiveOutComingProductMessage target) {
    // With one argument, the item's own view tree is searched.
    this(target, target);
  }

  public ItemLiveOutComingProductMessage_ViewBinding(ItemLiveOutComingProductMessage target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes findRequiredViewAsType throw, naming the field.
    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.baseLiveProductMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductMessage, "field 'baseLiveProductMessage'", BaseLiveProductMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingProductMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.baseLiveProductMessage = null;
  }
}
