/*
 * Binds and clears the seven view fields of a product-row holder. inject finds each view by
 * resource id in the source, casts it to the field's type and stores it. The field description
 * passed along is used in the message when a lookup fails. reset sets the same seven fields back
 * to null, dropping the holder's references to the row's views.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InsuranceClassificationNewFirstAdapter$ViewHolder$$ViewInjector<T extends InsuranceClassificationNewFirstAdapter$ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        // findRequiredView fails when an id is absent from the source, so the row layout must
        // contain every one of these ids.
        target.rlEarnItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_earn_item, "field 'rlEarnItem'"), com.sollevia.wybx.R.id.rl_earn_item, "field 'rlEarnItem'");
        target.imgItemLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_item_left, "field 'imgItemLeft'"), com.sollevia.wybx.R.id.img_item_left, "field 'imgItemLeft'");
        target.tvEarnMoneyItemTitle = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_title, "field 'tvEarnMoneyItemTitle'"), com.sollevia.wybx.R.id.tv_earn_money_item_title, "field 'tvEarnMoneyItemTitle'");
        target.tvEarnMoneyItemContent = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_content, "field 'tvEarnMoneyItemContent'"), com.sollevia.wybx.R.id.tv_earn_money_item_content, "field 'tvEarnMoneyItemContent'");
        target.tvEarnMoneyItemMoney = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_money, "field 'tvEarnMoneyItemMoney'"), com.sollevia.wybx.R.id.tv_earn_money_item_money, "field 'tvEarnMoneyItemMoney'");
        target.tvEarnMoneyItemPromotion = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_earn_money_item_promotion, "field 'tvEarnMoneyItemPromotion'"), com.sollevia.wybx.R.id.tv_earn_money_item_promotion, "field 'tvEarnMoneyItemPromotion'");
        target.imgItemCompanyLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.img_item_company_logo, "field 'imgItemCompanyLogo'"), com.sollevia.wybx.R.id.img_item_company_logo, "field 'imgItemCompanyLogo'");
    }

    @Override
    public void reset(T target) {
        // Must clear exactly the fields that inject sets, so a field added to the holder needs a
        // line in both methods.
        target.rlEarnItem = null;
        target.imgItemLeft = null;
        target.tvEarnMoneyItemTitle = null;
        target.tvEarnMoneyItemContent = null;
        target.tvEarnMoneyItemMoney = null;
        target.tvEarnMoneyItemPromotion = null;
        target.imgItemCompanyLogo = null;
    }
}
