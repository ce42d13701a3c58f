/*
 * Connects the six annotated view fields of HdLiveGiftPopupWindow to views found by id in a given
 * root, and clears them again on unbind. Each lookup is required and type-checked, so a missing id
 * or a wrong view class fails at bind time with the field name in the message.
 */
package com.sollevia.live.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class HdLiveGiftPopupWindow_ViewBinding implements Unbinder {
  private HdLiveGiftPopupWindow target;

  /**
   * The popup passes its inflated root as source, because a PopupWindow is not a view that could
   * be searched itself.
   */
  public HdLiveGiftPopupWindow_ViewBinding(HdLiveGiftPopupWindow target, View source) {
    this.target = target;

    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.tvMyGold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvGiveGift = Utils.findRequiredViewAsType(source, R.id.tv_give_gift, "field 'tvGiveGift'", TextView.class);
    target.btnLianSong = Utils.findRequiredViewAsType(source, R.id.btn_liansong, "field 'btnLianSong'", HdGiveGiftView.class);
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    HdLiveGiftPopupWindow target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set; popup methods that use these views without a null
    // check would then fail.
    target.rvGift = null;
    target.tvMyGold = null;
    target.tvRecharge = null;
    target.tvGiveGift = null;
    target.btnLianSong = null;
    target.imvClose = null;
  }
}
