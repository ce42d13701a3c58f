package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Holds one row's views so getView skips lookups on recycled rows. ButterKnife fills the fields in
 * the constructor, so their ids must match the injector's.
 */
class InsuranceClassificationNewFirstAdapter$ViewHolder {
    final InsuranceClassificationNewFirstAdapter adapter;
    @InjectView(2131625228)
    ImageView imgItemCompanyLogo;
    @InjectView(2131625227)
    ImageView imgItemLeft;
    @InjectView(2131625226)
    RelativeLayout rlEarnItem;
    @InjectView(2131625231)
    TextView tvEarnMoneyItemContent;
    @InjectView(2131625233)
    TextView tvEarnMoneyItemMoney;
    @InjectView(2131625230)
    TextView tvEarnMoneyItemPromotion;
    @InjectView(2131625229)
    TextView tvEarnMoneyItemTitle;

    InsuranceClassificationNewFirstAdapter$ViewHolder(InsuranceClassificationNewFirstAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
