/*
 * Shows one BXVideoLiveRechargeInfo in a list row: its description string goes into the
 * gold-amount text and its cost string into the price text. onAttachData casts the item and passes
 * it on. The views are bound in onFinishInflate, so data must arrive after inflation.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveRechargeInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class RechargeListItem extends ListItem{

    @BindView(R.id.imv_gold_icon)ImageView imvGoldIcon;
    @BindView(R.id.tv_gold_num)TextView tvGoldNum;
    @BindView(R.id.tv_price)TextView tvPrice;
    @BindView(R.id.tv_favourable)TextView tvFavourable;

    public RechargeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        BXVideoLiveRechargeInfo bxVideoLiveRechargeInfo = (BXVideoLiveRechargeInfo) o;
        attachInfo(bxVideoLiveRechargeInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void attachInfo(BXVideoLiveRechargeInfo bxVideoLiveRechargeInfo){
        String price = bxVideoLiveRechargeInfo.getCost();
        String goldNum = bxVideoLiveRechargeInfo.getDescr();
        // Both strings are set as given, with no empty-string fallback, so a null value leaves the
        // TextView empty.
        tvGoldNum.setText(goldNum);
        tvPrice.setText(price);
    }
}
