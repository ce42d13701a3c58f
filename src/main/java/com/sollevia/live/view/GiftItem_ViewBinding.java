/*
 * Sets GiftItem's four view fields from the views with matching ids and clears them again on
 * unbind.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class GiftItem_ViewBinding implements Unbinder {
  private GiftItem target;

  /**
   * Uses the item itself as the root that is searched for the ids.
   */
  public GiftItem_ViewBinding(GiftItem target) {
    this(target, target);
  }

  public GiftItem_ViewBinding(GiftItem target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name goes into the error raised when the id is
    // absent or the view has another type.
    target.imvChooseStatus = Utils.findRequiredViewAsType(source, R.id.imv_choose_status, "field 'imvChooseStatus'", ImageView.class);
    target.imvGift = Utils.findRequiredViewAsType(source, R.id.imv_gift, "field 'imvGift'", ImageView.class);
    target.tvYuanBao = Utils.findRequiredViewAsType(source, R.id.tv_yuanbao, "field 'tvYuanBao'", TextView.class);
    target.tvOriginalYb = Utils.findRequiredViewAsType(source, R.id.tv_orignal_yb, "field 'tvOriginalYb'", DeleteLineTextVIew.class);
  }

  @Override
  public void unbind() {
    GiftItem target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvChooseStatus = null;
    target.imvGift = null;
    target.tvYuanBao = null;
    target.tvOriginalYb = null;
  }
}
