/*
 * Connects the avatar, the name and the embedded gift view of ItemLiveIncomingProductGiftMessage
 * to its fields by id, and throws if a view is missing or of the wrong type. unbind undoes this by
 * nulling the same fields.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveIncomingProductGiftMessage_ViewBinding implements Unbinder {
  private ItemLiveIncomingProductGiftMessage target;

  public ItemLiveIncomingProductGiftMessage_ViewBinding(ItemLiveIncomingProductGiftMessage target) {
    // The one-argument form searches the item's own children.
    this(target, target);
  }

  public ItemLiveIncomingProductGiftMessage_ViewBinding(ItemLiveIncomingProductGiftMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.baseProductGiftMsg = Utils.findRequiredViewAsType(source, R.id.base_product_gift_msg, "field 'baseProductGiftMsg'", BaseLiveProductGiftMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveIncomingProductGiftMessage target = this.target;
    // The reference is cleared before the fields, so calling unbind twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvName = null;
    target.baseProductGiftMsg = null;
  }
}
