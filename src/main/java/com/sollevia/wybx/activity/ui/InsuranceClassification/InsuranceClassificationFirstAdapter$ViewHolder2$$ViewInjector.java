package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife injector for ViewHolder2. All 17 views are required, so a missing id in the type 1
 * layout makes inject throw.
 */
public class InsuranceClassificationFirstAdapter$ViewHolder2$$ViewInjector<T extends InsuranceClassificationFirstAdapter.ViewHolder2> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131625219, "field 'tvSinglePrice2'");
    // The field tvSinglePrice2 is looked up with the same id ViewHolder1 uses for tvSinglePrice1.
    target.tvSinglePrice2 = finder.castView(view, 2131625219, "field 'tvSinglePrice2'");
    view = finder.findRequiredView(source, 2131625209, "field 'imgBigImage'");
    target.imgBigImage = finder.castView(view, 2131625209, "field 'imgBigImage'");
    view = finder.findRequiredView(source, 2131625214, "field 'tvInsuranceExplain'");
    target.tvInsuranceExplain = finder.castView(view, 2131625214, "field 'tvInsuranceExplain'");
    view = finder.findRequiredView(source, 2131625213, "field 'tvInsurance'");
    target.tvInsurance = finder.castView(view, 2131625213, "field 'tvInsurance'");
    view = finder.findRequiredView(source, 2131625216, "field 'layoutDesc2Part1'");
    target.layoutDesc2Part1 = finder.castView(view, 2131625216, "field 'layoutDesc2Part1'");
    // The second desc block has its own id, separate from the one shared with layoutDescPart1.
    view = finder.findRequiredView(source, 2131625208, "field 'layoutDesc2Part2'");
    target.layoutDesc2Part2 = finder.castView(view, 2131625208, "field 'layoutDesc2Part2'");
    view = finder.findRequiredView(source, 2131625220, "field 'tvPromotionExpenses2'");
    target.tvPromotionExpenses2 = finder.castView(view, 2131625220, "field 'tvPromotionExpenses2'");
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
    view = finder.findRequiredView(source, 2131625218, "field 'insuranceClassificationPart3Line2'");
    // The Line2 field is looked up with the same id ViewHolder1 uses for
    // insuranceClassificationPart3Line1, and it is assigned as a plain View.
    target.insuranceClassificationPart3Line2 = view;
  }

  /**
   * Clears every field so the holder no longer references the row's views.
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
