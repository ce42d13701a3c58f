/*
 * Search-results version of the product adapter. It remembers the keywords of the latest search
 * and hands them to each InsuranceListItem, then lets InsuranceProductAdapter apply its display
 * flags and attach the data.
 */
package com.sollevia.wybx.module.trade.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.module.trade.view.InsuranceListItem;

import java.util.List;

public class TradeSearchAdapter<T> extends InsuranceProductAdapter {
    private String keywords;

    public TradeSearchAdapter(Context mContext, Handler mHandler, int item_key) {
        super(mContext, mHandler, item_key);
    }

    @Override
    protected void attachItemData(ListItem<BXInsureProduct> itemView, BXInsureProduct itemData) {
        if (itemView instanceof InsuranceListItem) {
            InsuranceListItem listItem = (InsuranceListItem) itemView;
            listItem.setKeywords(keywords);
        }
        super.attachItemData(itemView, itemData);
    }

    public void addAllAndNotifyChanged(List<BXInsureProduct> dataCollection, boolean isRefresh, String keywords) {
        // The keywords are stored before the superclass adds the data and notifies, so rows bound
        // during that refresh already see the new search text.
        this.keywords = keywords;
        super.addAllAndNotifyChanged(dataCollection, isRefresh);
    }
}
