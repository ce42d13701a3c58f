/*
 * RecyclerView adapter for product rows on the trade main screen. It works like the insurance list
 * adapter but sets three options on each InsuranceListItem row before the parent binding runs:
 * push money shown or hidden, push-money arrow shown or hidden, and the logo always hidden.
 */
package com.sollevia.trade.main.adapter;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.trade.main.view.InsuranceListItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

public class TradeMainItemRvAdapter extends HeaderRvAdapter<BXInsureProduct> {

    public TradeMainItemRvAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
    }

    /**
     * Both flags start as true and are read only while binding rows.
     */
    private boolean showPushMoney = true;

    private boolean showPushMoneyArrow = true;

    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The logo is hidden on every row whatever the two flags are; rows of other view types are
        // left untouched.
        if (holder.itemView instanceof InsuranceListItem) {
            ((InsuranceListItem) holder.itemView).setShowPushMoney(showPushMoney);
            ((InsuranceListItem) holder.itemView).setShowLogo(false);
            ((InsuranceListItem) holder.itemView).setShowPushMoneyArrow(showPushMoneyArrow);
        }
        super.onDefBindViewHolder(holder, position);
    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }

    /**
     * Like setShowPushMoney, this method does not notify the adapter, so only rows bound after the
     * call change.
     */
    public void setShowPushMoneyArrow(boolean showPushMoneyArrow) {
        this.showPushMoneyArrow = showPushMoneyArrow;
    }
}
