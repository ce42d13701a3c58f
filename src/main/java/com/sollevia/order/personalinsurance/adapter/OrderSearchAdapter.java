/*
 * Adapter for policy search results that passes the current search word and privacy flag into each
 * row implementing SearchPrivacyItem, then lets the base adapter bind the policy. The word is
 * captured when a page of results is added, so rows bound after that use the latest query.
 */
package com.sollevia.order.personalinsurance.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.item.SearchPrivacyItem;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class OrderSearchAdapter extends CommonRvAdapter {


    private boolean showPrivacy = true;
    private String searchWord;

    public OrderSearchAdapter(Context mContext, int footer_id, Handler mHandler) {
        super(mContext, footer_id, mHandler);
    }

    public void addAllAndNotifyChanged(List newData, boolean append, String searchWord) {
        // Stored before the base call, so rows bound during the refresh already see the new word.
        this.searchWord = searchWord;
        super.addAllAndNotifyChanged(newData, append);
    }

    @Override
    protected void bindDataToView(ListItem listItem, Object o) {
        // Every data object is cast to BXInsurePolicy, so this adapter accepts only policy lists.
        bindPolicyItem(listItem, (BXInsurePolicy) o);
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    protected void bindPolicyItem(ListItem<BXInsurePolicy> listItem, BXInsurePolicy bxInsurePolicy) {
        if (listItem instanceof SearchPrivacyItem) {
            SearchPrivacyItem mSearchPrivacyItem = (SearchPrivacyItem) listItem;
            mSearchPrivacyItem.setSearchWord(searchWord);
            mSearchPrivacyItem.setShowPrivacy(showPrivacy);
        }
        super.bindDataToView(listItem, bxInsurePolicy);
    }
}
