/*
 * Header-capable RecyclerView adapter for insurance product lists that adds one setting, whether
 * InsuranceListItem rows show push money. The flag is set on the row before the parent binding
 * runs, so the row already has it when its data is bound.
 */
package com.sollevia.trade.main.adapter;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.trade.main.view.InsuranceListItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.List;

/**
 * 保险产品列表 Adapter
 */
public class InsuranceProductRvAdapter extends HeaderRvAdapter<BXInsureProduct> {

    public InsuranceProductRvAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
    }

    public InsuranceProductRvAdapter(Context context, int layoutId, Handler handler, List<BXInsureProduct> list) {
        super(context, layoutId, handler, list);
    }

    /**
     * Starts as true, so push money is shown until setShowPushMoney(false) is called.
     */
    private boolean showPushMoney = true;

    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows that are not InsuranceListItem, such as header rows, are bound without the flag.
        if (holder.itemView instanceof InsuranceListItem) {
            ((InsuranceListItem) holder.itemView).setShowPushMoney(showPushMoney);
        }
        super.onDefBindViewHolder(holder, position);
    }

    /**
     * Only rows bound after this call see the new value; this method does not notify the adapter.
     */
    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }
}
