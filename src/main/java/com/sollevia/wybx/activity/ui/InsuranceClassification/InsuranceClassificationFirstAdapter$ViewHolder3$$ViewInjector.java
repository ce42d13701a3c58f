/*
 * Fills the view fields of a type-2 row holder from its row view, and clears them again. inject
 * finds each id under source, casts the view where the field type needs it and stores it. reset
 * nulls the same seventeen fields. Unlike the other holders, this one gets two divider views and
 * no desc table.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter bounds this injector to ViewHolder3 or a subclass.
 */
public class InsuranceClassificationFirstAdapter$ViewHolder3$$ViewInjector<T extends InsuranceClassificationFirstAdapter.ViewHolder3> implements ButterKnife.Injector<T> {
  /**
   * The lookups stop at the first missing id, and that error names the field from the quoted
   * label. Every field before it is already set; none after it is.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The price field is bound to the same id and name as in ViewHolder1.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_single_price1, "field 'tvSinglePrice1'");
    target.tvSinglePrice1 = finder.castView(view, com.sollevia.wybx.R.id.tv_single_price1, "field 'tvSinglePrice1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_promotion_expenses1, "field 'tvPromotionExpenses1'");
    target.tvPromotionExpenses1 = finder.castView(view, com.sollevia.wybx.R.id.tv_promotion_expenses1, "field 'tvPromotionExpenses1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_desc_part1, "field 'layoutDescPart1'");
    target.layoutDescPart1 = finder.castView(view, com.sollevia.wybx.R.id.layout_desc_part1, "field 'layoutDescPart1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_big_image, "field 'imgBigImage'");
    target.imgBigImage = finder.castView(view, com.sollevia.wybx.R.id.img_big_image, "field 'imgBigImage'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_insurance_explain, "field 'tvInsuranceExplain'");
    target.tvInsuranceExplain = finder.castView(view, com.sollevia.wybx.R.id.tv_insurance_explain, "field 'tvInsuranceExplain'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_insurance, "field 'tvInsurance'");
    target.tvInsurance = finder.castView(view, com.sollevia.wybx.R.id.tv_insurance, "field 'tvInsurance'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_company_logo, "field 'tvCompanyLogo'");
    target.tvCompanyLogo = finder.castView(view, com.sollevia.wybx.R.id.tv_company_logo, "field 'tvCompanyLogo'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_start_insure_part1, "field 'tvStartInsurePart1'");
    target.tvStartInsurePart1 = finder.castView(view, com.sollevia.wybx.R.id.tv_start_insure_part1, "field 'tvStartInsurePart1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_insurance_classification_item, "field 'rlInsuranceClassificationItem'");
    target.rlInsuranceClassificationItem = finder.castView(view, com.sollevia.wybx.R.id.rl_insurance_classification_item, "field 'rlInsuranceClassificationItem'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_start_insure_share, "field 'tvStartInsureShare'");
    target.tvStartInsureShare = finder.castView(view, com.sollevia.wybx.R.id.tv_start_insure_share, "field 'tvStartInsureShare'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, com.sollevia.wybx.R.id.ll_order, "field 'llOrder'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_start_insure_order, "field 'tvStartInsureOrder'");
    target.tvStartInsureOrder = finder.castView(view, com.sollevia.wybx.R.id.tv_start_insure_order, "field 'tvStartInsureOrder'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_product_sales_out, "field 'imgProductSalesOut'");
    target.imgProductSalesOut = finder.castView(view, com.sollevia.wybx.R.id.img_product_sales_out, "field 'imgProductSalesOut'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.view_grey_background, "field 'viewGreyBackground'");
    target.viewGreyBackground = finder.castView(view, com.sollevia.wybx.R.id.view_grey_background, "field 'viewGreyBackground'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_product_limit, "field 'tvProductLimit'");
    target.tvProductLimit = finder.castView(view, com.sollevia.wybx.R.id.tv_product_limit, "field 'tvProductLimit'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.insurance_classification_part3_line1, "field 'insuranceClassificationPart3Line1'");
    // Both divider fields are plain Views and take the found view directly. getView hides both of
    // them on every bind of this type.
    target.insuranceClassificationPart3Line1 = view;
    // insurance_classification_part1_line1 is looked up only by this holder, so only type-2 row
    // layouts must contain it.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.insurance_classification_part1_line1, "field 'insuranceClassificationPart1Line1'");
    target.insuranceClassificationPart1Line1 = view;
  }

  /**
   * Nulls each field that inject set, including both divider views, so the holder drops its
   * references to the row.
   */
  @Override public void reset(T target) {
    target.tvSinglePrice1 = null;
    target.tvPromotionExpenses1 = null;
    target.layoutDescPart1 = null;
    target.imgBigImage = null;
    target.tvInsuranceExplain = null;
    target.tvInsurance = null;
    target.tvCompanyLogo = null;
    target.tvStartInsurePart1 = null;
    target.rlInsuranceClassificationItem = null;
    target.tvStartInsureShare = null;
    target.llOrder = null;
    target.tvStartInsureOrder = null;
    target.imgProductSalesOut = null;
    target.viewGreyBackground = null;
    target.tvProductLimit = null;
    target.insuranceClassificationPart3Line1 = null;
    target.insuranceClassificationPart1Line1 = null;
  }
}
