/*
 * Fills and releases the avatar and product coupon card fields of
 * ItemLiveOutComingProductCouponMessage using view ids.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveOutComingProductCouponMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingProductCouponMessage target;

  public ItemLiveOutComingProductCouponMessage_ViewBinding(
      ItemLiveOutComingProductCouponMessage target) {
    // Uses the target as both the object to fill and the view to search.
    this(target, target);
  }

  public ItemLiveOutComingProductCouponMessage_ViewBinding(
      ItemLiveOutComingProductCouponMessage target, View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    // Requires a BaseLiveProductCouponMessage under baseLiveProductCouponMessage and throws with
    // the quoted field name if it is absent or of another type.
    target.baseLiveProductCouponMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductCouponMessage, "field 'baseLiveProductCouponMessage'", BaseLiveProductCouponMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingProductCouponMessage target = this.target;
    // After the first unbind, target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.baseLiveProductCouponMessage = null;
  }
}
