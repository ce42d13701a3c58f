/*
 * Binds MyWalletActivity's annotated view fields: the constructor finds each view by id under the
 * given root and assigns it to the activity, and unbind clears those fields again. The
 * one-argument constructor uses the window's decor view as root, so the activity's content view
 * has to be set before it runs.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.sollevia.wybx.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, naming the quoted
    // field in the message, so layout ids and field types must match.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'tvBalanceNum'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    target.tvRedPacketNum = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_num, "field 'tvRedPacketNum'", TextView.class);
    target.rlRedPacket = Utils.findRequiredViewAsType(source, R.id.rl_red_packet, "field 'rlRedPacket'", RelativeLayout.class);
    target.tvMyAsset = Utils.findRequiredViewAsType(source, R.id.tv_my_asset, "field 'tvMyAsset'", TextView.class);
    target.tvMyAssetNum = Utils.findRequiredViewAsType(source, R.id.tv_my_asset_num, "field 'tvMyAssetNum'", TextView.class);
    target.rlMyAsset = Utils.findRequiredViewAsType(source, R.id.rl_my_asset, "field 'rlMyAsset'", RelativeLayout.class);
    target.tvMyBankCard = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_card, "field 'tvMyBankCard'", TextView.class);
    target.tvMyBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_card_num, "field 'tvMyBankCardNum'", TextView.class);
    target.rlMyBankCard = Utils.findRequiredViewAsType(source, R.id.rl_my_bank_card, "field 'rlMyBankCard'", RelativeLayout.class);
    target.tvWithDrawRule = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_rule, "field 'tvWithDrawRule'", TextView.class);
    target.imvSettlementRule = Utils.findRequiredViewAsType(source, R.id.imv_settlement_rule, "field 'imvSettlementRule'", ImageView.class);
    target.cvSettlement = Utils.findRequiredViewAsType(source, R.id.cv_settlement, "field 'cvSettlement'", TextView.class);
    target.cvCanwithdraw = Utils.findRequiredViewAsType(source, R.id.cv_canwithdraw, "field 'cvCanwithdraw'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference stops the activity object from holding its views after unbind.
    target.tvBalance = null;
    target.tvBalanceNum = null;
    target.tvOk = null;
    target.tvRedPacket = null;
    target.tvRedPacketNum = null;
    target.rlRedPacket = null;
    target.tvMyAsset = null;
    target.tvMyAssetNum = null;
    target.rlMyAsset = null;
    target.tvMyBankCard = null;
    target.tvMyBankCardNum = null;
    target.rlMyBankCard = null;
    target.tvWithDrawRule = null;
    target.imvSettlementRule = null;
    target.cvSettlement = null;
    target.cvCanwithdraw = null;
    target.pieChart = null;
  }
}
