/*
 * Binds policy order search results, setting extra state on two kinds of row before the base
 * binding runs. History rows get the search word last passed to addAllAndNotifyChanged. Person
 * rows are flagged as locked when their order uuid matches the uuid given at construction.
 */
package com.sollevia.invoice.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.invoice.view.HistoryInvoiceItem;
import com.sollevia.invoice.view.PersonInvoiceItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class InvoiceSearchAdapter extends HeaderRvAdapter<BXInsurePolicyOrder> {

    /**
     * 锁定的policyOrderUuid
     */
    private String lockedUuid;

    private String searchWord;

    public InvoiceSearchAdapter(Context context, int currentItemLayoutId) {
        super(context, currentItemLayoutId);
    }

    public InvoiceSearchAdapter(Context mContext, int currentItemLayoutId, Handler itemHandler) {
        super(mContext, currentItemLayoutId, itemHandler);
    }

    public InvoiceSearchAdapter(Context mContext, int currentItemLayoutId, String lockedUuid, Handler itemHandler) {
        super(mContext, currentItemLayoutId, itemHandler);
        this.lockedUuid = lockedUuid;
    }

    public void addAllAndNotifyChanged(List<BXInsurePolicyOrder> items, boolean clear, String searchWord) {
        // Stored before delegating, so rows bound because of this update see the new word; it then
        // applies to every later binding as well.
        this.searchWord = searchWord;
        super.addAllAndNotifyChanged(items, clear);
    }

    @Override
    protected void bindDataToView(ListItem<BXInsurePolicyOrder> item, BXInsurePolicyOrder order) {
        if (item instanceof HistoryInvoiceItem) {
            ((HistoryInvoiceItem) item).setSearchWord(searchWord);
        }
        if (item instanceof PersonInvoiceItem) {
            ((PersonInvoiceItem) item).setIsLockCheck(!TextUtils.isEmpty(lockedUuid) && lockedUuid.equals(order.getUuid()));
        }
        super.bindDataToView(item, order);
    }

}
