/*
 * Binds insurance products to list rows and carries two display flags, showSeal and showPushMoney.
 * Both are copied onto every InsuranceListItem before attachData runs, so each row renders with
 * the current settings. Other ListItem kinds receive only the data.
 */
package com.sollevia.wybx.module.trade.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.module.trade.view.InsuranceListItem;

import java.util.List;

/**
 * 商品Adapter
 */

public class InsuranceProductAdapter extends CommonAdapter<BXInsureProduct> {
    private boolean showPushMoney = true;

    /**
     * Starts false, unlike showPushMoney, which starts true.
     */
    private boolean showSeal;

    public InsuranceProductAdapter(Context mContext, Handler mHandler, int item_key, List<BXInsureProduct> mData) {
        super(mContext, mHandler, item_key, mData);
    }

    public InsuranceProductAdapter(Context mContext, Handler mHandler, int item_key) {
        super(mContext, mHandler, item_key);
    }

    @Override
    protected void attachItemData(ListItem<BXInsureProduct> itemView, BXInsureProduct itemData) {
        if (itemView instanceof InsuranceListItem) {
            InsuranceListItem listItem = (InsuranceListItem) itemView;
            listItem.setShowSeal(showSeal);
            listItem.setShowPushMoney(showPushMoney);
        }
        itemView.attachData(itemData);
    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }

    /**
     * Like setShowPushMoney, this only stores the flag, so a row shows the new value only when it
     * is next bound through attachItemData.
     */
    public void setShowSeal(boolean showSeal) {
        this.showSeal = showSeal;
    }
}
