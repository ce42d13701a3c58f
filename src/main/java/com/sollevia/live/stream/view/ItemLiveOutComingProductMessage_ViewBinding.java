/*
 * Fills and clears the avatar and product card fields of ItemLiveOutComingProductMessage by view
 * id.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveOutComingProductMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingProductMessage target;

  public ItemLiveOutComingProductMessage_ViewBinding(ItemLiveOutComingProductMessage target) {
    // Searches for the views under the target itself.
    this(target, target);
  }

  public ItemLiveOutComingProductMessage_ViewBinding(ItemLiveOutComingProductMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    // Requires a BaseLiveProductMessage under baseLiveProductMessage and throws if it is absent or
    // of the wrong type.
    target.baseLiveProductMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductMessage, "field 'baseLiveProductMessage'", BaseLiveProductMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingProductMessage target = this.target;
    // The first unbind sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.baseLiveProductMessage = null;
  }
}
