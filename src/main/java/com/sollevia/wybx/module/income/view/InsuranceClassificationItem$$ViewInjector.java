package com.sollevia.wybx.module.income.view;

import android.view.View;

import butterknife.ButterKnife;

public class InsuranceClassificationItem$$ViewInjector<T extends InsuranceClassificationItem> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so every bound view must exist in the
    // item_earn_classification layout.
    view = (View) finder.findRequiredView(source, 2131625154, "field 'rlEarnItem'");
    target.rlEarnItem = finder.castView(view, 2131625154, "field 'rlEarnItem'");
    view = (View) finder.findRequiredView(source, 2131625155, "field 'imgItemLeft'");
    target.imgItemLeft = finder.castView(view, 2131625155, "field 'imgItemLeft'");
    view = (View) finder.findRequiredView(source, 2131625157, "field 'tvEarnMoneyItemTitle'");
    target.tvEarnMoneyItemTitle = finder.castView(view, 2131625157, "field 'tvEarnMoneyItemTitle'");
    view = (View) finder.findRequiredView(source, 2131625159, "field 'tvEarnMoneyItemContent'");
    target.tvEarnMoneyItemContent = finder.castView(view, 2131625159, "field 'tvEarnMoneyItemContent'");
    view = (View) finder.findRequiredView(source, 2131625161, "field 'tvEarnMoneyItemMoney'");
    target.tvEarnMoneyItemMoney = finder.castView(view, 2131625161, "field 'tvEarnMoneyItemMoney'");
    view = (View) finder.findRequiredView(source, 2131625158, "field 'tvEarnMoneyItemPromotion'");
    target.tvEarnMoneyItemPromotion = finder.castView(view, 2131625158, "field 'tvEarnMoneyItemPromotion'");
    view = (View) finder.findRequiredView(source, 2131625156, "field 'imgItemCompanyLogo'");
    target.imgItemCompanyLogo = finder.castView(view, 2131625156, "field 'imgItemCompanyLogo'");
  }

  @Override
  public void reset(T target) {
    // Drops the view references; the fields stay null until inject runs again.
    target.rlEarnItem = null;
    target.imgItemLeft = null;
    target.tvEarnMoneyItemTitle = null;
    target.tvEarnMoneyItemContent = null;
    target.tvEarnMoneyItemMoney = null;
    target.tvEarnMoneyItemPromotion = null;
    target.imgItemCompanyLogo = null;
  }
}
