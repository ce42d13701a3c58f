/*
 * Adapter for a list of BXCommunityNews with header rows from the base class and a single item
 * type. It keeps an array of read news ids and hands it to each PeerHelpCircleDetailsItem during
 * binding, so the row can show whether it was read. getItem maps adapter positions, headers
 * included, back to list indexes.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.content.Context;
import android.os.Handler;

import androidx.collection.LongSparseArray;

import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsItem;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.commonrecycler.adapter.HeaderAndMultiRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

/**
 * 圈子首页的资讯列表: 头部是推荐圈子/话题, 下面一种资讯条目, 已读的资讯按 id 标灰
 */
public class PeerHelpCircleRvAdapter extends HeaderAndMultiRvAdapter<BXCommunityNews> {
    /**
     * Raw LongSparseArray, null until setHasReadNewsIdArray is called. It is passed to rows as is
     * and not copied.
     */
    private LongSparseArray hasReadNewsIdArray;

    public PeerHelpCircleRvAdapter(Context context, Handler handler, int layoutId) {
        super(context, handler);
        // Type 0 is the only registered type, matching getDefItemViewType.
        addItemType(0, layoutId);
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * 刷新整页资讯
     */
    public void addAllNews(List<BXCommunityNews> newsList) {
        addAllAndNotifyChanged(newsList, true);
    }

    public void setHasReadNewsIdArray(LongSparseArray hasReadNewsIdArray) {
        this.hasReadNewsIdArray = hasReadNewsIdArray;
        // Rebinds every visible row so each one picks up the new read-id array.
        notifyDataSetChanged();
    }

    /**
     * 点击回调给的是列表中的位置(含头部), 这里减去头部取资讯; 头部位置返回 null
     */
    @Override
    public BXCommunityNews getItem(int position) {
        // With one header, position 1 maps to index 0 and position 0 gives -1, which returns null.
        // A position past the end also returns null.
        int index = position - getHeaderCount();
        if (index < 0 || index >= getAllList().size()) {
            return null;
        }
        return super.getItem(index);
    }

    @Override
    protected void bindDataToView(ListItem<BXCommunityNews> listItem, BXCommunityNews data) {
        if (listItem instanceof PeerHelpCircleDetailsItem) {
            ((PeerHelpCircleDetailsItem) listItem).setHasReadNewsIdArray(hasReadNewsIdArray);
        }
        super.bindDataToView(listItem, data);
    }
}
