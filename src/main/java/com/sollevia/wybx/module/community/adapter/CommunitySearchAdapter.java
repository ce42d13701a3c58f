/*
 * Recycler adapter for community search results that passes the current search word to each row
 * implementing OrderSearchInterf before the normal bind, so those rows have the word when they
 * show the news.
 */
package com.sollevia.wybx.module.community.adapter;

import android.content.Context;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.module.order.item.OrderSearchInterf;

import java.util.List;

public class CommunitySearchAdapter extends CommonRvAdapter<BXCommunityNews>{

    private String searchWord;

    public CommunitySearchAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void bindDataToView(ListItem<BXCommunityNews> viewItem, BXCommunityNews object) {
        if (viewItem instanceof OrderSearchInterf) {
            ((OrderSearchInterf) viewItem).setSearchWord(searchWord);
        }

        super.bindDataToView(viewItem, object);
    }

    /**
     * Stores the word before the superclass adds the items, so rows bound from that refresh get
     * it; setSearchWord alone does not trigger a rebind.
     */
    public void addAllAndNotifyChanged(List items, boolean clear, String searchWord) {
        this.searchWord = searchWord;
        super.addAllAndNotifyChanged(items, clear);
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
