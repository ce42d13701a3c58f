/*
 * Connects the ten view fields of GiftInsuranceOrderItem to the views in its inflated layout and
 * clears them again. The constructor looks up each id in the source view and writes the result
 * straight into the item's package-visible fields. unbind nulls the same fields and the stored
 * target, so the item no longer holds views through this binding. Construction must come after
 * inflation, and unbind may run only once.
 */
package com.sollevia.wybx.module.order.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GiftInsuranceOrderItem_ViewBinding implements Unbinder {
  private GiftInsuranceOrderItem target;

  public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target) {
    // The item is its own view root, so it serves as both the target and the lookup source.
    this(target, target);
  }

  public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target, View source) {
    this.target = target;

    // Required lookups: ButterKnife throws if an id is absent or the view has another type, and
    // the message names the quoted field. A layout change therefore fails at bind time rather than
    // at first use.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
    target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
    target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
    target.btnTurnPersonalMall = Utils.findRequiredViewAsType(source, R.id.btn_turn_personal_mall, "field 'btnTurnPersonalMall'", Button.class);
  }

  @Override
  public void unbind() {
    GiftInsuranceOrderItem target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPayStatus = null;
    target.imvOrderStatus = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.tvPayTimeOut = null;
    target.tvPromotionMoney = null;
    target.tvTotalPromotionMoney = null;
    target.btnTurnPersonalMall = null;
  }
}
