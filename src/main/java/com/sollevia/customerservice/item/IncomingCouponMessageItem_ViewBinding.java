/*
 * Looks up each view of an IncomingCouponMessageItem by id and stores it in the matching field;
 * unbind later sets those fields back to null. The item's annotations use R2 ids while these
 * lookups use R ids, and both must name the same views.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

public class IncomingCouponMessageItem_ViewBinding implements Unbinder {
  private IncomingCouponMessageItem target;

  /**
   * The item itself is the root searched, since the item is the inflated view.
   */
  public IncomingCouponMessageItem_ViewBinding(IncomingCouponMessageItem target) {
    this(target, target);
  }

  public IncomingCouponMessageItem_ViewBinding(IncomingCouponMessageItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // field name goes into that error message.
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money_desc, "field 'tvMoneyDesc'", TextView.class);
    target.wyTag = Utils.findRequiredViewAsType(source, R.id.view_tag, "field 'wyTag'", WyTag.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvDate'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_coupon_product, "field 'tvProduct'", TextView.class);
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_coupon_expend, "field 'tvExpend'", TextView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_coupon_arrow, "field 'icArrow'", IconFont.class);
    target.rlExpend = Utils.findRequiredViewAsType(source, R.id.rl_coupon_expend, "field 'rlExpend'", RelativeLayout.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_coupon_use, "field 'btnUse'", Button.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingCouponMessageItem target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the item lives on;
    // bindSendingStatus would fail on the null fields if called afterwards.
    target.tvMsgTime = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvMoneyDesc = null;
    target.wyTag = null;
    target.tvDate = null;
    target.tvProduct = null;
    target.tvExpend = null;
    target.icArrow = null;
    target.rlExpend = null;
    target.btnUse = null;
    target.ivMsgHeader = null;
  }
}
