/*
 * Fills the view fields of a type-0 row holder from its row view, and clears them again. inject
 * does one step per field: it finds the view by id under source, casts it to the field's declared
 * type and stores it on target. reset sets the same seventeen fields back to null.
 * ButterKnife.inject in the ViewHolder1 constructor reaches this class, so every field is set
 * before getView reads the holder.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter ties this injector to ViewHolder1 or a subclass, so each assignment below is
 * checked against that holder's field types.
 */
public class InsuranceClassificationFirstAdapter$ViewHolder1$$ViewInjector<T extends InsuranceClassificationFirstAdapter.ViewHolder1> implements ButterKnife.Injector<T> {
  /**
   * source is the row view handed to the holder's constructor, and finder resolves ids against it.
   * The lookups run in a fixed order, and the first id that is absent throws, which leaves every
   * later field unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error raised when the id is not found in the
    // row.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_single_price1, "field 'tvSinglePrice1'");
    // castView converts the found view to the field's declared type, here a TextView, and fails
    // with the same label if the view is of another class.
    target.tvSinglePrice1 = finder.castView(view, com.sollevia.wybx.R.id.tv_single_price1, "field 'tvSinglePrice1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_promotion_expenses1, "field 'tvPromotionExpenses1'");
    target.tvPromotionExpenses1 = finder.castView(view, com.sollevia.wybx.R.id.tv_promotion_expenses1, "field 'tvPromotionExpenses1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_desc_part1, "field 'layoutDescPart1'");
    target.layoutDescPart1 = finder.castView(view, com.sollevia.wybx.R.id.layout_desc_part1, "field 'layoutDescPart1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tablelayout_content_part1, "field 'tablelayoutContentPart1'");
    // tablelayoutContentPart1 is the one field of this holder that getView passes to
    // bindTableLayout.
    target.tablelayoutContentPart1 = finder.castView(view, com.sollevia.wybx.R.id.tablelayout_content_part1, "field 'tablelayoutContentPart1'");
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
    // This field is declared as a plain View, so the found view is stored without a cast. getView
    // passes it as the anchor line that is hidden along with the desc table.
    target.insuranceClassificationPart3Line1 = view;
  }

  /**
   * Nulls every field set by inject, in the same order, so the holder stops referencing the row's
   * views. The views themselves are not changed.
   */
  @Override public void reset(T target) {
    target.tvSinglePrice1 = null;
    target.tvPromotionExpenses1 = null;
    target.layoutDescPart1 = null;
    target.tablelayoutContentPart1 = null;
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
  }
}
