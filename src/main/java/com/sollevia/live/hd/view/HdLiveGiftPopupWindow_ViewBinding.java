/*
 * Binds the gift popup's views, found by id under a given root view, into fields of
 * HdLiveGiftPopupWindow, and clears those fields again on unbind. Each lookup goes through Butter
 * Knife's findRequiredViewAsType, which throws if the id is missing or the view has another type.
 */
package com.sollevia.live.hd.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class HdLiveGiftPopupWindow_ViewBinding implements Unbinder {
  private HdLiveGiftPopupWindow target;

  /**
   * Looks up six views under source and assigns them straight into the popup's fields, so those
   * fields cannot be private.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGift = null;
    target.tvMyGold = null;
    target.tvRecharge = null;
    target.tvGiveGift = null;
    target.btnLianSong = null;
    target.imvClose = null;
  }
}
