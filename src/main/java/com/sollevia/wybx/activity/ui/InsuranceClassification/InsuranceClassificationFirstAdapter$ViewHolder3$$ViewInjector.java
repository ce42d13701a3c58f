package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife injector for ViewHolder3. All 18 views are required, so a missing id in the type 2
 * layout makes inject throw.
 */
public class InsuranceClassificationFirstAdapter$ViewHolder3$$ViewInjector<T extends InsuranceClassificationFirstAdapter.ViewHolder3> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131625219, "field 'tvSinglePrice1'");
    // castView checks each view against the field's declared type. The description string names
    // the field in the error message.
    target.tvSinglePrice1 = finder.castView(view, 2131625219, "field 'tvSinglePrice1'");
    view = finder.findRequiredView(source, 2131625220, "field 'tvPromotionExpenses1'");
    target.tvPromotionExpenses1 = finder.castView(view, 2131625220, "field 'tvPromotionExpenses1'");
    view = finder.findRequiredView(source, 2131625216, "field 'layoutDescPart1'");
    target.layoutDescPart1 = finder.castView(view, 2131625216, "field 'layoutDescPart1'");
    view = finder.findRequiredView(source, 2131625209, "field 'imgBigImage'");
    target.imgBigImage = finder.castView(view, 2131625209, "field 'imgBigImage'");
    view = finder.findRequiredView(source, 2131625214, "field 'tvInsuranceExplain'");
    target.tvInsuranceExplain = finder.castView(view, 2131625214, "field 'tvInsuranceExplain'");
    view = finder.findRequiredView(source, 2131625213, "field 'tvInsurance'");
    target.tvInsurance = finder.castView(view, 2131625213, "field 'tvInsurance'");
    view = finder.findRequiredView(source, 2131625215, "field 'tvCompanyLogo'");
    target.tvCompanyLogo = finder.castView(view, 2131625215, "field 'tvCompanyLogo'");
    view = finder.findRequiredView(source, 2131625224, "field 'tvStartInsurePart1'");
    target.tvStartInsurePart1 = finder.castView(view, 2131625224, "field 'tvStartInsurePart1'");
    view = finder.findRequiredView(source, 2131625206, "field 'rlInsuranceClassificationItem'");
    target.rlInsuranceClassificationItem = finder.castView(view, 2131625206, "field 'rlInsuranceClassificationItem'");
    view = finder.findRequiredView(source, 2131625223, "field 'tvStartInsureShare'");
    target.tvStartInsureShare = finder.castView(view, 2131625223, "field 'tvStartInsureShare'");
    view = finder.findRequiredView(source, 2131625221, "field 'llOrder'");
    target.llOrder = finder.castView(view, 2131625221, "field 'llOrder'");
    view = finder.findRequiredView(source, 2131625222, "field 'tvStartInsureOrder'");
    target.tvStartInsureOrder = finder.castView(view, 2131625222, "field 'tvStartInsureOrder'");
    view = finder.findRequiredView(source, 2131625211, "field 'imgProductSalesOut'");
    target.imgProductSalesOut = finder.castView(view, 2131625211, "field 'imgProductSalesOut'");
    view = finder.findRequiredView(source, 2131625210, "field 'viewGreyBackground'");
    target.viewGreyBackground = finder.castView(view, 2131625210, "field 'viewGreyBackground'");
    view = finder.findRequiredView(source, 2131625212, "field 'tvProductLimit'");
    target.tvProductLimit = finder.castView(view, 2131625212, "field 'tvProductLimit'");
    view = finder.findRequiredView(source, 2131625218, "field 'insuranceClassificationPart3Line1'");
    // Both dividers are plain View fields, assigned without a cast.
    target.insuranceClassificationPart3Line1 = view;
    // Only this holder looks up the part1 divider, so only the type 2 layout needs it.
    view = finder.findRequiredView(source, 2131625217, "field 'insuranceClassificationPart1Line1'");
    target.insuranceClassificationPart1Line1 = view;
  }

  /**
   * Clears every field, including both dividers, so the holder no longer references the row's
   * views.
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
