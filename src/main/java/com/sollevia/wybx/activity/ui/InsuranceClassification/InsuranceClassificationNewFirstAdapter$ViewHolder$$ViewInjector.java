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
        // findRequiredView fails when the id is absent, so every id used here must exist in the
        // insurance_clssification_item row layout.
        target.rlEarnItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131625226, "field 'rlEarnItem'"), 2131625226, "field 'rlEarnItem'");
        target.imgItemLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131625227, "field 'imgItemLeft'"), 2131625227, "field 'imgItemLeft'");
        target.tvEarnMoneyItemTitle = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625229, "field 'tvEarnMoneyItemTitle'"), 2131625229, "field 'tvEarnMoneyItemTitle'");
        target.tvEarnMoneyItemContent = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625231, "field 'tvEarnMoneyItemContent'"), 2131625231, "field 'tvEarnMoneyItemContent'");
        target.tvEarnMoneyItemMoney = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625233, "field 'tvEarnMoneyItemMoney'"), 2131625233, "field 'tvEarnMoneyItemMoney'");
        target.tvEarnMoneyItemPromotion = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625230, "field 'tvEarnMoneyItemPromotion'"), 2131625230, "field 'tvEarnMoneyItemPromotion'");
        target.imgItemCompanyLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131625228, "field 'imgItemCompanyLogo'"), 2131625228, "field 'imgItemCompanyLogo'");
    }

    @Override
    public void reset(T target) {
        // Nulls every field so the holder stops referencing the row's views.
        target.rlEarnItem = null;
        target.imgItemLeft = null;
        target.tvEarnMoneyItemTitle = null;
        target.tvEarnMoneyItemContent = null;
        target.tvEarnMoneyItemMoney = null;
        target.tvEarnMoneyItemPromotion = null;
        target.imgItemCompanyLogo = null;
    }
}
