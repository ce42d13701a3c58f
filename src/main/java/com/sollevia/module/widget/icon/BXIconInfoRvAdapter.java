/*
 * Binds BXIconInfo items in a RecyclerView adapter whose span count and BXIconStyle are fixed at
 * construction. Before the base class attaches the data, each BXIconInfoView gets the style and a
 * fixed span count, so that its bindInfo can read both.
 */
package com.sollevia.module.widget.icon;

import android.content.Context;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class BXIconInfoRvAdapter extends CommonRvAdapter {
    private int spanCount;
    private BXIconStyle style;

    public BXIconInfoRvAdapter(Context mContext, int listItemType, int spanCount, BXIconStyle style) {
        super(mContext, listItemType);
        this.spanCount = spanCount;
        this.style = style;
    }

    @Override
    protected void bindDataToView(ListItem listItem, Object data) {
        bindInfoToView(listItem, (BXIconInfo) data);
    }

    protected void bindInfoToView(ListItem<BXIconInfo> listItem, BXIconInfo iconInfo) {
        if (listItem instanceof BXIconInfoView) {
            BXIconInfoView bxIconInfoView = (BXIconInfoView) listItem;
            // The style must be set before super.bindDataToView, because that leads to bindInfo,
            // which picks the colours from it.
            bxIconInfoView.setBXIconStyle(style);
            // A span count of 0 or below falls back to 4. For example, spanCount 0 gives 4, which
            // hides the badge, while spanCount 2 keeps badges visible.
            int realSpanCount = spanCount > 0 ? spanCount : 4;
            bxIconInfoView.setSpanCount(realSpanCount, true);
        }
        super.bindDataToView(listItem, iconInfo);
    }
}
