/*
 * Lists circle news items on top of ProviderListAdapter. When a PeerHelpCircleDetailsItem row
 * binds, the adapter passes it two pieces of screen state: the current type string and the array
 * of read news ids. Other row types only receive their data.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.content.Context;
import android.os.Handler;

import androidx.collection.LongSparseArray;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class CircleNewsAdapter extends ProviderListAdapter {
    private String currentType;
    private LongSparseArray hasReadNewsIdArray;

    public CircleNewsAdapter(Context context, Handler handler, int batchCount) {
        super(context, handler, batchCount);
    }

    public void addAllAndNotifyChanged(List<BXCommunityNews> newsList, boolean isRefresh, String type) {
        // Stored before the base call, so rows bound during the update already see the new type.
        this.currentType = type;
        super.addAllAndNotifyChanged(newsList, isRefresh);
    }

    @Override
    protected void bindDataToView(ListItem listItem, Object obj) {
        // Every item is cast to BXCommunityNews, so only news lists may be added.
        bindNewsItem(listItem, (BXCommunityNews) obj);
    }

    public void notifyNewsList(List<BXCommunityNews> newsList) {
        // Passes true as the refresh flag and keeps the type set earlier.
        super.addAllAndNotifyChanged(newsList, true);
    }

    public void setHasReadNewsIdArray(LongSparseArray hasReadNewsIdArray) {
        this.hasReadNewsIdArray = hasReadNewsIdArray;
        // Notifies so that rows already on screen rebind with the new read ids.
        notifyDataSetChanged();
    }

    protected void bindNewsItem(ListItem<BXCommunityNews> listItem, BXCommunityNews news) {
        if (listItem instanceof PeerHelpCircleDetailsItem) {
            PeerHelpCircleDetailsItem circleDetailsItem = (PeerHelpCircleDetailsItem) listItem;
            circleDetailsItem.setCurrentType(currentType);
            circleDetailsItem.setHasReadNewsIdArray(hasReadNewsIdArray);
        }
        listItem.attachData(news);
    }
}
