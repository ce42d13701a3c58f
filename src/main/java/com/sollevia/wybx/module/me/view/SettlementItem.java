/*
 * Shows one settlement account row: a name and an amount, with the amount coloured red or
 * gray-black by the account's flag. Views are bound after inflation. Each data attach casts the
 * model and refreshes both texts and the colour.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXUserSettlementAccount;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class SettlementItem extends ListItem{

    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_money) TextView tvMoney;

    public SettlementItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object model) {
        // Any model that is not a BXUserSettlementAccount throws ClassCastException here.
        bindAccount((BXUserSettlementAccount) model);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindAccount(BXUserSettlementAccount account) {
        // An empty name or amount is shown as blank text rather than left unset.
        tvContent.setText(StringUtils.isEmpty(account.getName()) ? "" : account.getName());
        tvMoney.setText(StringUtils.isEmpty(account.getAmount()) ? "" : account.getAmount() );
        tvMoney.setTextColor(account.getIsRed() ? getResources().getColor(R.color.red) : getResources().getColor(R.color.text_gray_black));
    }
}
