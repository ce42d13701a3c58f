package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife injector for ViewHolder1. It looks up each of the 17 fields in the row view.
 * findRequiredView throws if an id is missing, so the type 0 layout must contain every one of
 * them.
 */
public class InsuranceClassificationFirstAdapter$ViewHolder1$$ViewInjector<T extends InsuranceClassificationFirstAdapter.ViewHolder1> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131625219, "field 'tvSinglePrice1'");
    // castView checks that the found view has the field's declared type. The description string
    // names the field in the error message.
    target.tvSinglePrice1 = finder.castView(view, 2131625219, "field 'tvSinglePrice1'");
    view = finder.findRequiredView(source, 2131625220, "field 'tvPromotionExpenses1'");
    target.tvPromotionExpenses1 = finder.castView(view, 2131625220, "field 'tvPromotionExpenses1'");
    view = finder.findRequiredView(source, 2131625216, "field 'layoutDescPart1'");
    target.layoutDescPart1 = finder.castView(view, 2131625216, "field 'layoutDescPart1'");
    view = finder.findRequiredView(source, 2131625207, "field 'tablelayoutContentPart1'");
    target.tablelayoutContentPart1 = finder.castView(view, 2131625207, "field 'tablelayoutContentPart1'");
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
    // This divider is a plain View field, so it is assigned without a cast.
    target.insuranceClassificationPart3Line1 = view;
  }

  /**
   * Clears every field so the holder no longer references the row's views.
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
