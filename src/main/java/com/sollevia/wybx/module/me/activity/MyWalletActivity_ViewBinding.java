/*
 * Butter Knife binder for MyWalletActivity: the constructor looks up each bound view by resource
 * id and stores it in the activity's package-private fields, and unbind clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each lookup fails if the id is missing or the view has another type, and the quoted field
 * name appears in that failure. unbind may run once per binder.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Binds against the whole window, so it works only after the activity's layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // The view class given here must match the field type, e.g. rl_settlement must be a
    // RelativeLayout or the lookup fails.
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    target.tvSettlementNum = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num, "field 'tvSettlementNum'", TextView.class);
    target.rlSettlement = Utils.findRequiredViewAsType(source, R.id.rl_settlement, "field 'rlSettlement'", RelativeLayout.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_with_draw, "field 'tvWithDraw'", TextView.class);
    target.tvWithDrawNum = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_num, "field 'tvWithDrawNum'", TextView.class);
    target.rlWithDraw = Utils.findRequiredViewAsType(source, R.id.rl_with_draw, "field 'rlWithDraw'", RelativeLayout.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvTotalIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_total_income_num, "field 'tvTotalIncomeNum'", TextView.class);
    target.rlTotalIncome = Utils.findRequiredViewAsType(source, R.id.rl_total_income, "field 'rlTotalIncome'", RelativeLayout.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    target.tvRedPacketNum = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_num, "field 'tvRedPacketNum'", TextView.class);
    target.rlRedPacket = Utils.findRequiredViewAsType(source, R.id.rl_red_packet, "field 'rlRedPacket'", RelativeLayout.class);
    target.tvMyAsset = Utils.findRequiredViewAsType(source, R.id.tv_my_asset, "field 'tvMyAsset'", TextView.class);
    target.tvMyAssetNum = Utils.findRequiredViewAsType(source, R.id.tv_my_asset_num, "field 'tvMyAssetNum'", TextView.class);
    target.rlMyAsset = Utils.findRequiredViewAsType(source, R.id.rl_my_asset, "field 'rlMyAsset'", RelativeLayout.class);
    target.tvMyBankCard = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_card, "field 'tvMyBankCard'", TextView.class);
    target.tvMyBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_card_num, "field 'tvMyBankCardNum'", TextView.class);
    target.rlMyBankCard = Utils.findRequiredViewAsType(source, R.id.rl_my_bank_card, "field 'rlMyBankCard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its target first, then nulls every field it set.
    this.target = null;

    // Nulling the fields releases the activity's references to its views; each field assigned in
    // the constructor is cleared here.
    target.tvSettlement = null;
    target.tvSettlementNum = null;
    target.rlSettlement = null;
    target.tvWithDraw = null;
    target.tvWithDrawNum = null;
    target.rlWithDraw = null;
    target.tvTotalIncome = null;
    target.tvTotalIncomeNum = null;
    target.rlTotalIncome = null;
    target.tvRedPacket = null;
    target.tvRedPacketNum = null;
    target.rlRedPacket = null;
    target.tvMyAsset = null;
    target.tvMyAssetNum = null;
    target.rlMyAsset = null;
    target.tvMyBankCard = null;
    target.tvMyBankCardNum = null;
    target.rlMyBankCard = null;
  }
}
