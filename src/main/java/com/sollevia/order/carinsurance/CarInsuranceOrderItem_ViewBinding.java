/*
 * Wires the injected views of CarInsuranceOrderItem. The constructor looks up each annotated id in
 * a source view and stores the view in the item's fields; unbind clears them again. The
 * single-argument constructor uses the item itself as the source, because the item is the root of
 * its own layout. unbind may run only once per binding.
 */
package com.sollevia.order.carinsurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class CarInsuranceOrderItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind runs. A null value marks the binding as cleared.
   */
  private CarInsuranceOrderItem target;

  public CarInsuranceOrderItem_ViewBinding(CarInsuranceOrderItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing from the source or the
   * view has another type. A layout missing any of these ids therefore fails at bind time rather
   * than on first use.
   */
  public CarInsuranceOrderItem_ViewBinding(CarInsuranceOrderItem target, View source) {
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
    target.btnSendCustomer = Utils.findRequiredViewAsType(source, R.id.btn_send_customer, "field 'btnSendCustomer'", Button.class);
    target.btnContactServer = Utils.findRequiredViewAsType(source, R.id.btn_contact_server, "field 'btnContactServer'", Button.class);
    target.btnAuditing = Utils.findRequiredViewAsType(source, R.id.btn_auditing, "field 'btnAuditing'", Button.class);
    target.btnViewOrder = Utils.findRequiredViewAsType(source, R.id.btn_view_order, "field 'btnViewOrder'", Button.class);
    target.btnOrderImmediately = Utils.findRequiredViewAsType(source, R.id.btn_order_immediately, "field 'btnOrderImmediately'", Button.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.btnUploadFile = Utils.findRequiredViewAsType(source, R.id.btn_upload_file, "field 'btnUploadFile'", Button.class);
    target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
    target.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderItem target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to its views once unbinding is done.
    target.tvTime = null;
    target.tvPayStatus = null;
    target.imvOrderStatus = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.tvPayTimeOut = null;
    target.tvPromotionMoney = null;
    target.tvTotalPromotionMoney = null;
    target.btnSendCustomer = null;
    target.btnContactServer = null;
    target.btnAuditing = null;
    target.btnViewOrder = null;
    target.btnOrderImmediately = null;
    target.btnPay = null;
    target.btnUploadFile = null;
    target.llBtnContainer = null;
    target.tvMoreBtn = null;
  }
}
