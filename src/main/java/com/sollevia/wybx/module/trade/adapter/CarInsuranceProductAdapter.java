/*
 * Binds car insurance products to list rows. The adapter-wide showPushMoney flag is passed to each
 * CarInsuranceItem before its data is attached, so the row can read the flag while binding.
 */
package com.sollevia.wybx.module.trade.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.module.trade.view.CarInsuranceItem;

/**
 * 车险产品Adapter
 */
public class CarInsuranceProductAdapter extends CommonAdapter<BXInsureProduct> {
    /**
     * Defaults to true. setShowPushMoney only stores the value, so rows already on screen change
     * only when they are bound again.
     */
    private boolean showPushMoney = true;


    public CarInsuranceProductAdapter(Context mContext, Handler mHandler, int item_key) {
        super(mContext, mHandler, item_key);
    }

    @Override
    protected void attachItemData(ListItem<BXInsureProduct> itemView, BXInsureProduct itemData) {
        if (itemView instanceof CarInsuranceItem) {
            ((CarInsuranceItem) itemView).setShowPushMoney(showPushMoney);
        }

        itemView.attachData(itemData);
    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }
}
