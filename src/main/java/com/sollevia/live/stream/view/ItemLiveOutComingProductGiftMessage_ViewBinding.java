/*
 * Binds and clears the avatar and gift card fields of ItemLiveOutComingProductGiftMessage by id.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveOutComingProductGiftMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingProductGiftMessage target;

  public ItemLiveOutComingProductGiftMessage_ViewBinding(
      ItemLiveOutComingProductGiftMessage target) {
    // With no separate source, the lookups run under the item view itself.
    this(target, target);
  }

  public ItemLiveOutComingProductGiftMessage_ViewBinding(
      ItemLiveOutComingProductGiftMessage target, View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    // Throws if base_product_gift_msg is missing or is not a BaseLiveProductGiftMessage, naming
    // the field in the message.
    target.baseProductGiftMsg = Utils.findRequiredViewAsType(source, R.id.base_product_gift_msg, "field 'baseProductGiftMsg'", BaseLiveProductGiftMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingProductGiftMessage target = this.target;
    // Because target is cleared on the first unbind, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.baseProductGiftMsg = null;
  }
}
