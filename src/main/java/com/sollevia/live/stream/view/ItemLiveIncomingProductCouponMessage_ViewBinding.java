/*
 * Binds the avatar, the name and the embedded coupon view of ItemLiveIncomingProductCouponMessage
 * by id, and throws an exception that names the field if a view is missing or has another type.
 * unbind sets those fields back to null.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveIncomingProductCouponMessage_ViewBinding implements Unbinder {
  private ItemLiveIncomingProductCouponMessage target;

  public ItemLiveIncomingProductCouponMessage_ViewBinding(
      ItemLiveIncomingProductCouponMessage target) {
    // The item is both the binding target and the view in which its children are looked up.
    this(target, target);
  }

  public ItemLiveIncomingProductCouponMessage_ViewBinding(
      ItemLiveIncomingProductCouponMessage target, View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.baseLiveProductCouponMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductCouponMessage, "field 'baseLiveProductCouponMessage'", BaseLiveProductCouponMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveIncomingProductCouponMessage target = this.target;
    // Only one unbind is allowed; after it target is null, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvName = null;
    target.baseLiveProductCouponMessage = null;
  }
}
