/*
 * Fills the view fields of a type-1 row holder from its row view and clears them again. inject
 * looks up each id under source, casts the view to the field's type and assigns it. reset nulls
 * the same seventeen fields. Several fields carry names that differ from the ids they are bound
 * to; for example, tvSinglePrice2 takes tv_single_price1, so the row layout must contain those
 * shared ids.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Restricted to ViewHolder2 or a subclass, so each field assignment is checked against that holder
 * at compile time.
 */
public class InsuranceClassificationFirstAdapter$ViewHolder2$$ViewInjector<T extends InsuranceClassificationFirstAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup throws on a missing id, so the row layout must provide every id below.
   * After a failure, the fields that follow it stay unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name carries a 2, but the id is the same price id the other two holders use.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_single_price1, "field 'tvSinglePrice2'");
    target.tvSinglePrice2 = finder.castView(view, com.sollevia.wybx.R.id.tv_single_price1, "field 'tvSinglePrice2'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_big_image, "field 'imgBigImage'");
    target.imgBigImage = finder.castView(view, com.sollevia.wybx.R.id.img_big_image, "field 'imgBigImage'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_insurance_explain, "field 'tvInsuranceExplain'");
    target.tvInsuranceExplain = finder.castView(view, com.sollevia.wybx.R.id.tv_insurance_explain, "field 'tvInsuranceExplain'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_insurance, "field 'tvInsurance'");
    target.tvInsurance = finder.castView(view, com.sollevia.wybx.R.id.tv_insurance, "field 'tvInsurance'");
    // layoutDesc2Part1 is bound to the shared desc id, while layoutDesc2Part2 on the next lookup
    // uses an id no other holder reads.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_desc_part1, "field 'layoutDesc2Part1'");
    target.layoutDesc2Part1 = finder.castView(view, com.sollevia.wybx.R.id.layout_desc_part1, "field 'layoutDesc2Part1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_desc2_part2, "field 'layoutDesc2Part2'");
    target.layoutDesc2Part2 = finder.castView(view, com.sollevia.wybx.R.id.layout_desc2_part2, "field 'layoutDesc2Part2'");
    // Promotion fee text for this holder comes from the same id as tvPromotionExpenses1 in the
    // other holders.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_promotion_expenses1, "field 'tvPromotionExpenses2'");
    target.tvPromotionExpenses2 = finder.castView(view, com.sollevia.wybx.R.id.tv_promotion_expenses1, "field 'tvPromotionExpenses2'");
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
    // The line view is stored as a plain View under the name insuranceClassificationPart3Line2,
    // although its id is the part-3 line id shared with ViewHolder1.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.insurance_classification_part3_line1, "field 'insuranceClassificationPart3Line2'");
    target.insuranceClassificationPart3Line2 = view;
  }

  /**
   * Clears all seventeen injected fields so the holder no longer refers to the row's views. The
   * views keep their own state.
   */
  @Override public void reset(T target) {
    target.tvSinglePrice2 = null;
    target.imgBigImage = null;
    target.tvInsuranceExplain = null;
    target.tvInsurance = null;
    target.layoutDesc2Part1 = null;
    target.layoutDesc2Part2 = null;
    target.tvPromotionExpenses2 = null;
    target.tvCompanyLogo = null;
    target.tvStartInsurePart1 = null;
    target.rlInsuranceClassificationItem = null;
    target.tvStartInsureShare = null;
    target.llOrder = null;
    target.tvStartInsureOrder = null;
    target.imgProductSalesOut = null;
    target.viewGreyBackground = null;
    target.tvProductLimit = null;
    target.insuranceClassificationPart3Line2 = null;
  }
}
