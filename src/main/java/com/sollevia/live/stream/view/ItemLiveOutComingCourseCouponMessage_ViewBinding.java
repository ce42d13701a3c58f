/*
 * Fills and clears the two view fields of ItemLiveOutComingCourseCouponMessage by looking up their
 * ids under a source view.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveOutComingCourseCouponMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingCourseCouponMessage target;

  public ItemLiveOutComingCourseCouponMessage_ViewBinding(
      ItemLiveOutComingCourseCouponMessage target) {
    // With no separate source, the item view itself is searched, which is the case
    // ButterKnife.bind(this) takes.
    this(target, target);
  }

  public ItemLiveOutComingCourseCouponMessage_ViewBinding(
      ItemLiveOutComingCourseCouponMessage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error.
    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.baseLiveCourseCouponMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveCourseCouponMessage, "field 'baseLiveCourseCouponMessage'", BaseLiveCourseCouponMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingCourseCouponMessage target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.baseLiveCourseCouponMessage = null;
  }
}
