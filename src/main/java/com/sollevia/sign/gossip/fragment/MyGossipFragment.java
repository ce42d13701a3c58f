package com.sollevia.sign.gossip.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.ARouterPath;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.sign.R;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

import java.util.List;

import rx.Observable;

/**
 * The signed-in user's own gossip, page by page (the list of HomepageGossipActivity).
 */
@Route(path = ARouterPath.SignIn.SIGN_MY_GOSSIP_FRAGMENT)
public class MyGossipFragment extends BaseGossipFragment {

    @Override
    protected BasicRvAdapter getPageTag() {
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
                return new CommunityService().getMyGossipList(pageIndex);
            }

            @Override
            public void dealDataList(List<BXCommunityNews> dataList, BXPageResult result) {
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
}
