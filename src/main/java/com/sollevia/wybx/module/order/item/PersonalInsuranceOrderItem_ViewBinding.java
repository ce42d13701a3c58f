/*
 * Looks up each of the fourteen views that PersonalInsuranceOrderItem marks with @BindView by id
 * under a source view and stores it in the item's matching field. unbind clears them all again.
 * findRequiredViewAsType throws if a view is absent or of the wrong type, naming the quoted field
 * in the message, so the layout must contain every id. unbind works only once: it drops the target
 * reference first, and a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.order.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalInsuranceOrderItem_ViewBinding implements Unbinder {
  private PersonalInsuranceOrderItem target;

  public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem target) {
    // The item is itself the view hierarchy, so it serves as both the target and the root searched
    // for ids.
    this(target, target);
  }

  public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
    target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
    target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
    target.tvRebuy = Utils.findRequiredViewAsType(source, R.id.tv_rebuy, "field 'tvRebuy'", TextView.class);
    target.tvPaymentGuide = Utils.findRequiredViewAsType(source, R.id.tv_payment_guide, "field 'tvPaymentGuide'", TextView.class);
    target.tvContactServer = Utils.findRequiredViewAsType(source, R.id.tv_contact_server, "field 'tvContactServer'", TextView.class);
    target.tvAuditing = Utils.findRequiredViewAsType(source, R.id.tv_auditing, "field 'tvAuditing'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceOrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above instead of touching
    // the item again.
    this.target = null;

    // After these fields are nulled, bindPolicy would fail on the first view it touches.
    target.tvTime = null;
    target.tvPayStatus = null;
    target.imvOrderStatus = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.tvPayTimeOut = null;
    target.tvPromotionMoney = null;
    target.tvTotalPromotionMoney = null;
    target.tvRebuy = null;
    target.tvPaymentGuide = null;
    target.tvContactServer = null;
    target.tvAuditing = null;
    target.tvPay = null;
  }
}
