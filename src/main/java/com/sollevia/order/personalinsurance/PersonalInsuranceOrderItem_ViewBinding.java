/*
 * Connects each view field of PersonalInsuranceOrderItem to a child view of a source view, and
 * later clears those fields. The two-argument constructor looks up every required view by its
 * resource id, casts it to the field's type and writes it straight into the item. The one-argument
 * constructor passes the item as its own source, so the item must itself be a View and holds these
 * children. unbind undoes the constructor by nulling each field it set, and it can run only once
 * per binding.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.linearlistview.LinearListView;

public class PersonalInsuranceOrderItem_ViewBinding implements Unbinder {
  /**
   * Item whose fields were filled in; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private PersonalInsuranceOrderItem item;

  /**
   * Looks up the views inside the item itself, for an item whose layout is already inflated into
   * it.
   */
  public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem item) {
    this(item, item);
  }

  /**
   * Every lookup below is required. If an id is absent from source, or its view is not of the
   * requested class, ButterKnife throws and the description string names the field in the message.
   */
  public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem item, View source) {
    this.item = item;
    // The order of lookups does not matter, because each one reads source on its own and sets a
    // single field.
    item.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    item.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    item.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    item.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
    item.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    item.ivProductNameBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_name_brand, "field 'ivProductNameBrand'", ImageView.class);
    item.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    item.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    item.tvStageMsg = Utils.findRequiredViewAsType(source, R.id.tv_stage_msg, "field 'tvStageMsg'", TextView.class);
    item.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
    item.tvRenewedInsureInfo = Utils.findRequiredViewAsType(source, R.id.tv_renewed_insure_info, "field 'tvRenewedInsureInfo'", TextView.class);
    item.tvBlackInfo = Utils.findRequiredViewAsType(source, R.id.tv_black_info, "field 'tvBlackInfo'", TextView.class);
    item.tvRedInfo = Utils.findRequiredViewAsType(source, R.id.tv_red_info, "field 'tvRedInfo'", TextView.class);
    item.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
    item.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
    item.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
    item.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
    item.lvPolicyBtnList = Utils.findRequiredViewAsType(source, R.id.lv_policy_btn_list, "field 'lvPolicyBtnList'", LinearListView.class);
    // The resource id (cb_select) and the field name (cbSelected) differ here. The lookup goes by
    // the id, and the quoted string only labels the error.
    item.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelected'", CheckBox.class);
  }

  /**
   * Clears the same fields that the constructor set, which lets the item drop its view references.
   */
  @Override
  public void unbind() {
    PersonalInsuranceOrderItem item = this.item;
    // A second call finds the stored item already null and throws, so each binding can be unbound
    // only once.
    if (item == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields so the binding counts as spent. The rest
    // of the work goes through the local copy.
    this.item = null;
    item.flContainer = null;
    item.tvTime = null;
    item.tvPayStatus = null;
    item.imvOrderStatus = null;
    item.imvCompanyLogo = null;
    item.ivProductNameBrand = null;
    item.tvProductTitle = null;
    item.llContentContainer = null;
    item.tvStageMsg = null;
    item.tvPayTimeOut = null;
    item.tvRenewedInsureInfo = null;
    item.tvBlackInfo = null;
    item.tvRedInfo = null;
    item.tvPromotionMoney = null;
    item.tvTotalPromotionMoney = null;
    item.tvMoreBtn = null;
    item.llBtnContainer = null;
    item.lvPolicyBtnList = null;
    item.cbSelected = null;
  }
}
