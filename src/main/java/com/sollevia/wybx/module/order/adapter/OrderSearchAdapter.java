/*
 * Adds a search keyword to the insurance order list. Each data load stores the keyword, and every
 * item that implements OrderSearchInterf gets it before the parent sets the privacy flag and
 * attaches the policy.
 */
package com.sollevia.wybx.module.order.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.module.order.item.OrderSearchInterf;

import java.util.List;

/**
 * 订单搜索adapter 负责把搜索关键字传给列表项
 */
public class OrderSearchAdapter extends InsuranceOrderAdapter {
    /**
     * Set only through addAllAndNotifyChanged, and null until that is first called.
     */
    private String searchWord;

    public OrderSearchAdapter(Context mContext, int rvItemViewResId, Handler handler) {
        super(mContext, rvItemViewResId, handler);
    }

    @Override
    protected void bindDataToView(ListItem<BXInsurePolicy> rvListItem, BXInsurePolicy insurePolicy) {
        if (rvListItem instanceof OrderSearchInterf) {
            OrderSearchInterf item = (OrderSearchInterf) rvListItem;
            item.setSearchWord(searchWord);
        }
        // The parent still applies the privacy flag and attaches the policy.
        super.bindDataToView(rvListItem, insurePolicy);
    }

    public void addAllAndNotifyChanged(List<BXInsurePolicy> data, boolean isAppend, String searchWord) {
        // Stored before the data is loaded, so every item bound for this data sees this keyword.
        this.searchWord = searchWord;
        super.addAllAndNotifyChanged(data, isAppend);
    }
}
