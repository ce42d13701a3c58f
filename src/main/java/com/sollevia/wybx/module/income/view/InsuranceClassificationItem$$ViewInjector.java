/*
 * Binds the seven view fields of InsuranceClassificationItem. inject looks up each id in source,
 * lets ButterKnife fail when a required view is missing, casts the view to the field's type and
 * assigns it. reset sets the same fields back to null, so the item stops holding its views.
 */
package com.sollevia.wybx.module.income.view;

import android.view.View;

import butterknife.ButterKnife;

public class InsuranceClassificationItem$$ViewInjector<T extends InsuranceClassificationItem> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup before it is cast into its field.
    View view;
    // The quoted field text only feeds ButterKnife's error message when the view is absent or has
    // the wrong type.
    view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_earn_item, "field 'rlEarnItem'");
    target.rlEarnItem = finder.castView(view, com.sollevia.wybx.R.id.rl_earn_item, "field 'rlEarnItem'");
    view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_item_left, "field 'imgItemLeft'");
    target.imgItemLeft = finder.castView(view, com.sollevia.wybx.R.id.img_item_left, "field 'imgItemLeft'");
    view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_title, "field 'tvEarnMoneyItemTitle'");
    target.tvEarnMoneyItemTitle = finder.castView(view, com.sollevia.wybx.R.id.tv_earn_money_item_title, "field 'tvEarnMoneyItemTitle'");
    view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_content, "field 'tvEarnMoneyItemContent'");
    target.tvEarnMoneyItemContent = finder.castView(view, com.sollevia.wybx.R.id.tv_earn_money_item_content, "field 'tvEarnMoneyItemContent'");
    view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_money, "field 'tvEarnMoneyItemMoney'");
    target.tvEarnMoneyItemMoney = finder.castView(view, com.sollevia.wybx.R.id.tv_earn_money_item_money, "field 'tvEarnMoneyItemMoney'");
    view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_promotion, "field 'tvEarnMoneyItemPromotion'");
    target.tvEarnMoneyItemPromotion = finder.castView(view, com.sollevia.wybx.R.id.tv_earn_money_item_promotion, "field 'tvEarnMoneyItemPromotion'");
    view = (View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_item_company_logo, "field 'imgItemCompanyLogo'");
    target.imgItemCompanyLogo = finder.castView(view, com.sollevia.wybx.R.id.img_item_company_logo, "field 'imgItemCompanyLogo'");
  }

  /**
   * Reached through ButterKnife.reset; afterwards the fields stay null until inject runs again.
   */
  @Override
  public void reset(T target) {
    target.rlEarnItem = null;
    target.imgItemLeft = null;
    target.tvEarnMoneyItemTitle = null;
    target.tvEarnMoneyItemContent = null;
    target.tvEarnMoneyItemMoney = null;
    target.tvEarnMoneyItemPromotion = null;
    target.imgItemCompanyLogo = null;
  }
}
