/*
 * Looks up the gift cell's four views by id and assigns them to its fields, then clears them on
 * unbind. Each lookup is required, so a layout missing any of these ids fails when the binding is
 * built.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.common.view.DeleteLineTextVIew;
import com.sollevia.live.R;

public class GiftItem_ViewBinding implements Unbinder {
  private GiftItem target;

  /**
   * Uses the cell itself as the view to search.
   */
  public GiftItem_ViewBinding(GiftItem target) {
    this(target, target);
  }

  public GiftItem_ViewBinding(GiftItem target, View source) {
    this.target = target;

    target.imvChooseStatus = Utils.findRequiredViewAsType(source, R.id.imv_choose_status, "field 'imvChooseStatus'", ImageView.class);
    target.imvGift = Utils.findRequiredViewAsType(source, R.id.imv_gift, "field 'imvGift'", ImageView.class);
    target.tvYuanBao = Utils.findRequiredViewAsType(source, R.id.tv_yuanbao, "field 'tvYuanBao'", TextView.class);
    target.tvOriginalYb = Utils.findRequiredViewAsType(source, R.id.tv_orignal_yb, "field 'tvOriginalYb'", DeleteLineTextVIew.class);
  }

  @Override
  public void unbind() {
    GiftItem target = this.target;
    // Unbinding twice throws, because the target is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvChooseStatus = null;
    target.imvGift = null;
    target.tvYuanBao = null;
    target.tvOriginalYb = null;
  }
}
