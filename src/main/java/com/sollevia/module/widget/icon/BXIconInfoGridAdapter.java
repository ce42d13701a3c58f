/*
 * Binds BXIconInfo items in a provider-backed list and pushes a span count into each
 * BXIconInfoView before the base adapter attaches the data. Call setSpanCount before binding,
 * because the value starts at 0 and is never checked or replaced here.
 */
package com.sollevia.module.widget.icon;

import android.content.Context;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;

public class BXIconInfoGridAdapter extends ProviderListAdapter {
    private int spanCount;

    public BXIconInfoGridAdapter(Context mContext, int listItemType) {
        super(mContext, null, listItemType);
    }

    @Override
    protected void bindDataToView(ListItem listItem, Object data) {
        // The cast throws ClassCastException for any item that is not a BXIconInfo.
        bindInfoToView(listItem, (BXIconInfo) data);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    protected void bindInfoToView(ListItem<BXIconInfo> listItem, BXIconInfo iconInfo) {
        if (listItem instanceof BXIconInfoView) {
            BXIconInfoView bxIconInfoView = (BXIconInfoView) listItem;
            // The count is passed as not fixed. A count of 0 (the value when setSpanCount was
            // never called) is not 2, so BXIconInfoView hides its badge.
            bxIconInfoView.setSpanCount(spanCount, false);
        }
        super.bindDataToView(listItem, iconInfo);
    }
}
