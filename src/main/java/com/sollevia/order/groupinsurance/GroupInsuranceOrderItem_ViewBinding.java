/*
 * Connects GroupInsuranceOrderItem's view fields to its inflated layout. The constructor looks up
 * each required id in the source view, checks its type and assigns it to the matching field, and
 * unbind sets them all back to null. ButterKnife.bind(this) in the item's onFinishInflate creates
 * this binding, with the item serving as both target and source view.
 */
package com.sollevia.order.groupinsurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class GroupInsuranceOrderItem_ViewBinding implements Unbinder {
  /**
   * Holds the item until unbind; null afterwards marks the binding as cleared.
   */
  private GroupInsuranceOrderItem target;

  public GroupInsuranceOrderItem_ViewBinding(GroupInsuranceOrderItem target) {
    // The item is itself a View, so it doubles as the source its children are searched in.
    this(target, target);
  }

  public GroupInsuranceOrderItem_ViewBinding(GroupInsuranceOrderItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has the wrong type, and the
    // quoted field description names the culprit. The layout must therefore contain all 24 ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
    target.tvBlackInfo = Utils.findRequiredViewAsType(source, R.id.tv_black_info, "field 'tvBlackInfo'", TextView.class);
    target.tvRedInfo = Utils.findRequiredViewAsType(source, R.id.tv_red_info, "field 'tvRedInfo'", TextView.class);
    target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
    target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
    target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
    target.btnRestartInsure = Utils.findRequiredViewAsType(source, R.id.btn_restart_insure, "field 'btnRestartInsure'", Button.class);
    target.btnCustomerService = Utils.findRequiredViewAsType(source, R.id.btn_customer_service, "field 'btnCustomerService'", Button.class);
    target.btnSettleClaim = Utils.findRequiredViewAsType(source, R.id.btn_settle_claim, "field 'btnSettleClaim'", Button.class);
    target.btnGetPolicy = Utils.findRequiredViewAsType(source, R.id.btn_get_policy, "field 'btnGetPolicy'", Button.class);
    target.btnGetInvoice = Utils.findRequiredViewAsType(source, R.id.btn_get_invoice, "field 'btnGetInvoice'", Button.class);
    target.btnInsureAgain = Utils.findRequiredViewAsType(source, R.id.btn_insure_again, "field 'btnInsureAgain'", Button.class);
    target.btnBaoquan = Utils.findRequiredViewAsType(source, R.id.btn_baoquan, "field 'btnBaoquan'", Button.class);
    target.btnPolicyRenewal = Utils.findRequiredViewAsType(source, R.id.btn_policy_renewal, "field 'btnPolicyRenewal'", Button.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    // Two fields differ from their ids: btnDelete is bound to btn_delete_order, and btnRecommend
    // to btn_policy_recommend.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete_order, "field 'btnDelete'", Button.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_policy_recommend, "field 'btnRecommend'", Button.class);
    target.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceOrderItem target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call already sees the
    // cleared state.
    this.target = null;

    // After these assignments, any bindPolicy call on the item would dereference null views and
    // throw a NullPointerException.
    target.tvTime = null;
    target.tvPayStatus = null;
    target.imvOrderStatus = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.tvPayTimeOut = null;
    target.tvBlackInfo = null;
    target.tvRedInfo = null;
    target.tvPromotionMoney = null;
    target.tvTotalPromotionMoney = null;
    target.llBtnContainer = null;
    target.btnRestartInsure = null;
    target.btnCustomerService = null;
    target.btnSettleClaim = null;
    target.btnGetPolicy = null;
    target.btnGetInvoice = null;
    target.btnInsureAgain = null;
    target.btnBaoquan = null;
    target.btnPolicyRenewal = null;
    target.btnPay = null;
    target.btnDelete = null;
    target.btnRecommend = null;
    target.tvMoreBtn = null;
  }
}
