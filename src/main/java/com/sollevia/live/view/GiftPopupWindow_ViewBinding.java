/*
 * Sets GiftPopupWindow's six view fields from the inflated popup layout and clears them on unbind.
 */
package com.sollevia.live.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class GiftPopupWindow_ViewBinding implements Unbinder {
  private GiftPopupWindow target;

  /**
   * source is the layout the popup inflates, not the popup itself, because a PopupWindow is not a
   * View.
   */
  public GiftPopupWindow_ViewBinding(GiftPopupWindow target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name appears in the error when an id is missing or
    // a view has another type, for example when btn_liansong is not a GiveGiftView.
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.tvMyGold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvGiveGift = Utils.findRequiredViewAsType(source, R.id.tv_give_gift, "field 'tvGiveGift'", TextView.class);
    target.btnLianSong = Utils.findRequiredViewAsType(source, R.id.btn_liansong, "field 'btnLianSong'", GiveGiftView.class);
    target.imvShowBottomSheet = Utils.findRequiredViewAsType(source, R.id.imv_show_bottom_sheet, "field 'imvShowBottomSheet'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiftPopupWindow target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGift = null;
    target.tvMyGold = null;
    target.tvRecharge = null;
    target.tvGiveGift = null;
    target.btnLianSong = null;
    target.imvShowBottomSheet = null;
  }
}
