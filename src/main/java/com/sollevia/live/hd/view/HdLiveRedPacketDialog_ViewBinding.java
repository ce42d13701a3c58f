/*
 * Binds the red packet dialog's fields to views found by id under a root view and clears them on
 * unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is
 * missing or the view has another type.
 */
package com.sollevia.live.hd.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class HdLiveRedPacketDialog_ViewBinding implements Unbinder {
  private HdLiveRedPacketDialog target;

  /**
   * Uses the dialog window's decor view as the root, so the content view must already be set, and
   * getWindow() must not return null here.
   */
  public HdLiveRedPacketDialog_ViewBinding(HdLiveRedPacketDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up nine views, one for each BindView field of the dialog, and writes them directly into
   * those package-visible fields.
   */
  public HdLiveRedPacketDialog_ViewBinding(HdLiveRedPacketDialog target, View source) {
    this.target = target;

    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_live_red_packet_choose, "field 'llChoose'", LinearLayout.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_close, "field 'rlClose'", RelativeLayout.class);
    target.btnBigSend = Utils.findRequiredViewAsType(source, R.id.btn_live_red_packet_send_big, "field 'btnBigSend'", Button.class);
    target.btnSmallSend = Utils.findRequiredViewAsType(source, R.id.btn_live_red_packet_send_small, "field 'btnSmallSend'", Button.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_live_red_packet_back, "field 'rlBack'", RelativeLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_live_red_packet_money, "field 'etMoney'", EditText.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_live_red_packet_price, "field 'rvPrice'", RecyclerView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rl_red_packet_container, "field 'rvContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HdLiveRedPacketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChoose = null;
    target.rlEdit = null;
    target.rlClose = null;
    target.btnBigSend = null;
    target.btnSmallSend = null;
    target.rlBack = null;
    target.etMoney = null;
    target.rvPrice = null;
    target.rvContainer = null;
  }
}
