/*
 * Connects the seven view fields of IncomingProductMessageItem to views in its layout and
 * disconnects them again. The constructor finds each field by id under a source view, which is the
 * item itself when only the target is given. unbind nulls the fields and may run only once per
 * binding.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingProductMessageItem_ViewBinding implements Unbinder {
  private IncomingProductMessageItem target;

  public IncomingProductMessageItem_ViewBinding(IncomingProductMessageItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view is not of the requested class, and the
   * quoted field name goes into that error.
   */
  public IncomingProductMessageItem_ViewBinding(IncomingProductMessageItem target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tvMoney'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_product_expand, "field 'tvExpand'", TextView.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_product_intro, "field 'llIntro'", LinearLayout.class);
    target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_product_look, "field 'btnLook'", Button.class);
    target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomingProductMessageItem target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.tvMsgTime = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvExpand = null;
    target.llIntro = null;
    target.btnLook = null;
    target.ivMsgHeader = null;
  }
}
