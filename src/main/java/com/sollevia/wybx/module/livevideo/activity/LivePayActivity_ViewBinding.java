/*
 * Binds the eight views of a LivePayActivity layout into its fields when constructed, and clears
 * them again in unbind. Each lookup goes through findRequiredViewAsType, so a missing id or a view
 * of the wrong class stops construction with an exception that names the field.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LivePayActivity_ViewBinding implements Unbinder {
  private LivePayActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public LivePayActivity_ViewBinding(LivePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field names are used only in the exception text when a view is missing or has the
   * wrong type.
   */
  public LivePayActivity_ViewBinding(LivePayActivity target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_pay_order_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_live_pay_date, "field 'tvDate'", TextView.class);
    target.tvRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_pay_red_packet, "field 'tvRedPacketPrice'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_live_pay_balance, "field 'tvBalance'", TextView.class);
    target.rlAliPay = Utils.findRequiredViewAsType(source, R.id.rl_live_pay_alipay, "field 'rlAliPay'", RelativeLayout.class);
    target.rlWeixinPay = Utils.findRequiredViewAsType(source, R.id.rl_live_pay_weixin_pay, "field 'rlWeixinPay'", RelativeLayout.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_live_pay_balance, "field 'rlBalance'", RelativeLayout.class);
    target.ivRedPacket = Utils.findRequiredViewAsType(source, R.id.iv_live_pay_red_packet, "field 'ivRedPacket'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind call throws
    // IllegalStateException rather than clearing the fields again.
    LivePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvDate = null;
    target.tvRedPacketPrice = null;
    target.tvBalance = null;
    target.rlAliPay = null;
    target.rlWeixinPay = null;
    target.rlBalance = null;
    target.ivRedPacket = null;
  }
}
