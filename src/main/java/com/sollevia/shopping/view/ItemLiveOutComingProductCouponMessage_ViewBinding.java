/*
 * Binds and unbinds the avatar and coupon-card views of ItemLiveOutComingProductCouponMessage. The
 * constructor looks up each view by id under source and writes it into the item's field. unbind
 * clears both fields and may run only once per binding.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ItemLiveOutComingProductCouponMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingProductCouponMessage target;

  public ItemLiveOutComingProductCouponMessage_ViewBinding(ItemLiveOutComingProductCouponMessage target) {
    // The single-argument form uses the item itself as the view tree to search.
    this(target, target);
  }

  public ItemLiveOutComingProductCouponMessage_ViewBinding(ItemLiveOutComingProductCouponMessage target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has another
    // type, naming the field in the message.
    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.baseLiveProductCouponMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductCouponMessage, "field 'baseLiveProductCouponMessage'", BaseLiveProductCouponMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingProductCouponMessage target = this.target;
    // Nulling target before clearing the fields makes any second unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.baseLiveProductCouponMessage = null;
  }
}
