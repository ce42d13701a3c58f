/*
 * Holds the seven views of one product row so that getView can reuse them through the row's tag
 * instead of finding them again. The constructor fills the annotated fields by calling ButterKnife
 * injection on the row view, and the matching injector resolves each field by its resource id.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class InsuranceClassificationNewFirstAdapter$ViewHolder {
    final InsuranceClassificationNewFirstAdapter adapter;
    @InjectView(com.sollevia.wybx.R.id.img_item_company_logo)
    ImageView imgItemCompanyLogo;
    @InjectView(com.sollevia.wybx.R.id.img_item_left)
    ImageView imgItemLeft;
    @InjectView(com.sollevia.wybx.R.id.rl_earn_item)
    RelativeLayout rlEarnItem;
    @InjectView(com.sollevia.wybx.R.id.tv_earn_money_item_content)
    TextView tvEarnMoneyItemContent;
    @InjectView(com.sollevia.wybx.R.id.tv_earn_money_item_money)
    TextView tvEarnMoneyItemMoney;
    @InjectView(com.sollevia.wybx.R.id.tv_earn_money_item_promotion)
    TextView tvEarnMoneyItemPromotion;
    @InjectView(com.sollevia.wybx.R.id.tv_earn_money_item_title)
    TextView tvEarnMoneyItemTitle;

    InsuranceClassificationNewFirstAdapter$ViewHolder(InsuranceClassificationNewFirstAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
