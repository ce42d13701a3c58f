/*
 * Shows one page after another of community news for a single sort order. newInstance stores
 * sortType in the arguments, and initializeVariable reads it back. createPageDelegate builds a
 * PagedListDelegate whose getListRequest calls listRequest with the delegate's current pageIndex;
 * dealDataList appends each page's news. MyGossipFragment overrides only listRequest and keeps
 * this paging and item layout.
 */
package com.sollevia.sign.gossip.fragment;

import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.sign.R;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

import java.util.List;

import rx.Observable;

/**
 * @Description: 微播列表；sortType 2 最新，1 24h热门（GossipMainContainerFragment 的两个 tab）
 */
public class GossipMainFragment extends BaseGossipFragment {
    /**
     * Stays 0 when the fragment has no arguments; it is 2 when arguments exist but lack the key.
     */
    private int sortType;

    public static GossipMainFragment newInstance(int sortType) {
        Bundle args = new Bundle();
        args.putInt("extra_sort_type", sortType);
        GossipMainFragment fragment = new GossipMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        if (getArguments() != null) {
            sortType = getArguments().getInt("extra_sort_type", 2);
        }
    }

    @Override
    protected BasicRvAdapter getPageTag() {
        // Returns null until createPageDelegate has run. The cast assumes the delegate is the
        // PagedListDelegate built below.
        return pageDelegate == null ? null : ((PagedListDelegate<BXCommunityNews>) pageDelegate).getAdapter();
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        return new PagedListDelegate<BXCommunityNews>(attachedContext, this, this, getHandler(), 0) {
            @Override
            public int getSkuLayoutId() {
                return R.layout.sign_recycle_item_gossip;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Routes through listRequest so that subclasses change only the data source while
                // the delegate still tracks pageIndex.
                return listRequest(pageIndex);
            }

            @Override
            public void dealDataList(List<BXCommunityNews> dataList, BXPageResult result) {
                // A page without gossip adds nothing.
                if (result.getCommunityNewsList() != null) {
                    dataList.addAll(result.getCommunityNewsList());
                }
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // GossipItem opens the detail page itself.
            }
        };
    }

    /** One page of the list: all gossip in the tab's sort order. */
    protected Observable<BXPageResult> listRequest(int pageIndex) {
        // A new CommunityService is created for each page request, passing the tab's sortType
        // along with the page index.
        return new CommunityService().getGossipList(pageIndex, sortType);
    }
}
