/*
 * List adapter for community news rows that passes two extra pieces of state into each
 * CommunityMainNewsItem before it attaches its row data: the current type string and an array of
 * read news ids. Both are held here and applied on every bind, so a change shows only when rows
 * are bound again.
 */
package com.sollevia.wybx.module.community.adapter;

import android.content.Context;
import android.os.Handler;
import androidx.collection.LongSparseArray;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.module.community.view.CommunityMainNewsItem;

import java.util.List;

public class CommunityNewsGroupAdapter<T> extends ProviderListAdapter<BXCommunityNews>{

    private String currentType;
    private LongSparseArray hasReadNewsIdArray;

    public CommunityNewsGroupAdapter(Context context, Handler mHandler, int layoutId) {
        super(context, mHandler, layoutId);
    }

    @Override
    protected void bindDataToView(ListItem<BXCommunityNews> viewItem, BXCommunityNews object) {
        // Rows of other item classes get only the data, without the type or the read ids.
        if(viewItem instanceof CommunityMainNewsItem){
            ((CommunityMainNewsItem) viewItem).setCurrentType(currentType);
            ((CommunityMainNewsItem) viewItem).setHasReadNewsIdArray(hasReadNewsIdArray);
        }
        viewItem.attachData(object);
    }

    /**
     * The type is set before the superclass adds the items, so rows bound from that refresh use
     * it.
     */
    public void addAllAndNotifyChanged(List<BXCommunityNews> items, boolean clear, String currentType) {
        this.currentType = currentType;
        super.addAllAndNotifyChanged(items, clear);
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    /**
     * Notifies so that visible rows rebind with the new read ids; setCurrentType does not notify.
     */
    public void setHasReadNewsIdArray(LongSparseArray hasReadNewsIdArray) {
        this.hasReadNewsIdArray = hasReadNewsIdArray;
        notifyDataSetChanged();
    }

}
