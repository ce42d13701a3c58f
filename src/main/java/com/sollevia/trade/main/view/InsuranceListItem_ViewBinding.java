/*
 * Connects the 21 view fields of an InsuranceListItem to views looked up by id in a source view,
 * and clears them again on unbind. The constructor does every lookup at once, so a layout missing
 * any of these ids fails when binding rather than at first use. unbind may be called only once;
 * afterwards the fields are null and the binding holds no reference to the item.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.ColorCountDownView;
import com.sollevia.view.widgets.IconFont;

public class InsuranceListItem_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as already cleared.
   */
  private InsuranceListItem target;

  public InsuranceListItem_ViewBinding(InsuranceListItem target) {
    // The item is itself the root view, so it serves as both the target and the source searched
    // for ids.
    this(target, target);
  }

  public InsuranceListItem_ViewBinding(InsuranceListItem target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is not found or the view is not of the given class; the
    // quoted string names the field in that error.
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.ivProductPicBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_pic_brand, "field 'ivProductPicBrand'", ImageView.class);
    target.ivCompanyLogoPic = Utils.findRequiredViewAsType(source, R.id.iv_company_logo_pic, "field 'ivCompanyLogoPic'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivProductNameBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_name_brand, "field 'ivProductNameBrand'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductSellNum = Utils.findRequiredViewAsType(source, R.id.tv_product_sell_num, "field 'tvProductSellNum'", TextView.class);
    target.tflInsuranceServiceTags = Utils.findRequiredViewAsType(source, R.id.tfl_insurance_service_tags, "field 'tflInsuranceServiceTags'", TagFlowLayout.class);
    target.wtCountDown = Utils.findRequiredViewAsType(source, R.id.wt_count_down, "field 'wtCountDown'", WyTag.class);
    target.cdvProduct = Utils.findRequiredViewAsType(source, R.id.cdv_product, "field 'cdvProduct'", ColorCountDownView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
    target.llProductIntro = Utils.findRequiredViewAsType(source, R.id.ll_product_intro, "field 'llProductIntro'", LinearLayout.class);
    // The push container and the record row are declared as plain View, so they use the untyped
    // lookup with no class check.
    target.llProductPushContainer = Utils.findRequiredView(source, R.id.ll_product_push_container, "field 'llProductPushContainer'");
    target.wtPush = Utils.findRequiredViewAsType(source, R.id.wt_push, "field 'wtPush'", WyTag.class);
    target.llProductAdValue = Utils.findRequiredViewAsType(source, R.id.ll_product_ad_value, "field 'llProductAdValue'", LinearLayout.class);
    target.tvProductAdValue = Utils.findRequiredViewAsType(source, R.id.tv_product_ad_value, "field 'tvProductAdValue'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.tvRecommendReason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tvRecommendReason'", TextView.class);
    target.rvRecord = Utils.findRequiredView(source, R.id.rv_record, "field 'rvRecord'");
    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceListItem target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above rejects any later
    // call.
    this.target = null;

    // Nulling each field releases the item's hold on its views; bindProduct cannot run on the item
    // after this.
    target.ivProductPic = null;
    target.ivProductPicBrand = null;
    target.ivCompanyLogoPic = null;
    target.tvCompanyName = null;
    target.ivProductNameBrand = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductSellNum = null;
    target.tflInsuranceServiceTags = null;
    target.wtCountDown = null;
    target.cdvProduct = null;
    target.tvProductDesc = null;
    target.llProductIntro = null;
    target.llProductPushContainer = null;
    target.wtPush = null;
    target.llProductAdValue = null;
    target.tvProductAdValue = null;
    target.ifArrowRight = null;
    target.tvRecommendReason = null;
    target.rvRecord = null;
    target.tvRecordNum = null;
  }
}
